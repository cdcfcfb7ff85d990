package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Computes a CRC32 over a zip file's central directory, located through the End Of Central
 * Directory record, rather than over the whole file.
 */
public final class ZipCrcCalculator {

    public static long getZipCrc(File uri) throws IOException {
        // Closed in the finally block, so the file handle is released even when parsing throws.
        RandomAccessFile randomAccessFile = new RandomAccessFile(uri, "r");
        try {
            final EndOfCentralDirectory endRecord = findEndOfCentralDirectory(randomAccessFile);
            final long crc = computeCrc(randomAccessFile, endRecord);
            return crc;
        } finally {
            randomAccessFile.close();
        }
    }

    /*
     * Bit of knowledge: here's what an "End Of Central Directory" looks like:
     *   ---------------------------------------------------------------
     *   0                           Signature (4 bytes)
     *   1                           Number of this disk (2 bytes)
     *   2                           Number of the disk where central directory starts (2 bytes)
     *   3                           Number of central directory records on this disk (2 bytes)
     *   4                           Total number of central directory records (2 bytes)
     *   5                           Size of central directory (bytes) (4 bytes)
     *   6                           Offset of start of central directory, relative to start of archive (4 bytes)
     *   7                           Comment length (n) (2 bytes)
     *   8                           Comment (n)
     *   ---------------------------------------------------------------
     */

    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile file) throws IOException {

        // Determine where the end of central directory record will be without an archive comment
        long scanOffset = file.length() - 22;
        // 22 bytes is the smallest possible record, the one with an empty comment; a shorter file
        // cannot hold it.
        if (scanOffset < 0)
            throw new ZipException("File too short to be a zip file: " + file.length());

        final long MAX_ARCHIVE_COMMENT_LENGTH = 65536L;
        final long maxCommentSize = MAX_ARCHIVE_COMMENT_LENGTH;
        // Scanning 65536 bytes further back covers the longest comment that a 2-byte length field
        // allows.
        long stopOffset = scanOffset - maxCommentSize;
        if (stopOffset < 0L) {
            // Set the stop offset to the begining of the file, instead of a negative offset
            stopOffset = 0;
        }

        // Scan backwards for the end of central directory signature
        final int zipEndOfCentralDirectoryHeaderSignature = 0x06054b50;
        // readInt reads big-endian while zip fields are little-endian, so the signature is
        // compared byte-reversed.
        final int endOfCentralDirectorySignatureLE = Integer.reverseBytes(zipEndOfCentralDirectoryHeaderSignature);
        do {
            file.seek(scanOffset);
            if (file.readInt() == endOfCentralDirectorySignatureLE) {
                break; // Found ECDR
            }
            // A file of exactly 22 bytes checks only offset 0, because stopOffset is clamped to 0.
            scanOffset--;
        } while (scanOffset >= stopOffset);

        // Did we reach the stop offset?
        if (scanOffset < stopOffset)
            throw new ZipException("End Of Central Directory signature not found");

        // Skip eocd signature
        //  Already skipped above

        // Skip the diskNumber
        file.skipBytes(2);

        // Skip the disk with central directory
        file.skipBytes(2);

        // Skip the number of central directory entries on this disk
        file.skipBytes(2);

        // Skip the total number of central directory entries
        file.skipBytes(2);

        // Get central directory size (stored little-endian)
        final long cdSize = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;

        // Get central directory offset (stored little-endian)
        final long cdOffset = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;

        // Only the size and offset are kept; the entry counts and the comment are not needed for
        // the CRC.
        final EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
        endOfCentralDirectory.centralDirectorySize = cdSize;
        endOfCentralDirectory.centralDirectoryOffset = cdOffset;

        return endOfCentralDirectory;
    }

    /**
     * Reads at most centralDirectorySize bytes from its offset; if end of file comes first, the
     * loop stops and a partial CRC is returned.
     */
    public static long computeCrc(RandomAccessFile file, EndOfCentralDirectory endOfCentralDirectory) throws IOException {

        final CRC32 crc = new CRC32();
        // Track remaining bytes
        long remaining = endOfCentralDirectory.centralDirectorySize;
        // Go to start of central directory
        file.seek(endOfCentralDirectory.centralDirectoryOffset);
        // Buffer for storing data read from the central directory
        int cdSize = (int) Math.min(16384, remaining);
        // Each read is capped to the remaining count; for example, a 40000-byte directory is read
        // as 16384, 16384 and 7232 bytes.
        byte[] cdBuffer = new byte[16384];
        // Read the central directory in chunks
        int bytes = file.read(cdBuffer, 0, cdSize);
        // For an empty directory the first read returns 0 bytes and the loop exits with the CRC of
        // no data, which is 0.
        while (bytes != -1) {
            crc.update(cdBuffer, 0, bytes);
            // Track amount remaining in the central directory
            remaining -= bytes;
            // If we've reached the end of the central directory, then break out
            if (remaining == 0)
                break;
            // Set our buffer size, bound by remaining bytes in central dir.
            cdSize = (int) Math.min(16384, remaining);
            bytes = file.read(cdBuffer, 0, cdSize);
        }

        // Return the computed CRC
        return crc.getValue();
    }

    /**
     * Holds the unsigned 32-bit size and offset fields, widened to long so that values above 2 GiB
     * stay positive.
     */
    static class EndOfCentralDirectory {
        /** Size of central directory. */
        public long centralDirectorySize;

        /** Offset of central directory. */
        public long centralDirectoryOffset;

        public EndOfCentralDirectory() {
        }
    }
}
