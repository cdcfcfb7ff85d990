/*
 * Builds a paged user-search request with defaults of page 1, page size 1000 and a fixed encoded
 * Sort. setSearchValue fills Filter with a Base64-encoded JSON filter that matches FullName,
 * Mobile or Email containing the text, and it returns this so calls can be chained. Filter stays
 * null until setSearchValue is called.
 */
package vn.com.cyretro.roombooking.model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class SearchUserParam {
    public int PageSize;
    public String Filter;
    public int PageIndex;
    public String Sort;

    public SearchUserParam() {
        PageSize = 1000;
        PageIndex = 1;
        Sort = "W3sic2VsZWN0b3IiOiJGdWxsTmFtZSIsImRlc2MiOmZhbHNlfV0=";



    }

    /**
     * A null searchValue throws NullPointerException at the first replace. Backslashes are escaped
     * before quotes, so the input a"b becomes a\"b and does not end the JSON string early.
     */
    public SearchUserParam setSearchValue(String searchValue) {
        String searchFilter = "[[\"FullName\",\"contains\",\"$key\"],\"or\",[\"Mobile\",\"contains\",\"$key\"],\"or\",[\"Email\",\"contains\",\"$key\"]]";
        // escape the value so it stays a single JSON string
        String escapedValue = searchValue.replace("\\", "\\\\").replace("\"", "\\\"");
        // String.replace substitutes every occurrence, so all three $key slots receive the same
        // escaped value.
        searchFilter = searchFilter.replace("$key", escapedValue);
        // Base64.DEFAULT inserts a line break after every 76 output characters; stripping them
        // keeps Filter as a single line.
        this.Filter = Base64.encodeToString(searchFilter.getBytes(StandardCharsets.UTF_8),Base64.DEFAULT).replaceAll("\n", "");
        return this;
    }


}
