#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes onto the class path, resources for aapt),
# then runs Debian's aapt to make R and the resource apk that Robolectric loads.
set -eu
base=$1
target=$2
work=$target/aar-unpacked
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=()
packages=()
for scope in main test; do
  dest=$target/classes
  [ "$scope" = test ] && dest=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$work/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' || true; fi
      for jar in "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' || true; fi
      done
      touch "$dir/.done"
    fi
    if [ "$scope" = main ]; then
      if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
      if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -n "$pkg" ]; then packages+=("$pkg"); fi
      fi
    fi
  done
done
# Library stand-ins in stubs/ that carry resources of their own.
for res in "$base"/stubs/res/*; do
  if [ -d "$res" ]; then res_args+=(-S "$res"); packages+=("$(basename "$res")"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
gen=$target/aapt-r
rm -rf "$gen"; mkdir -p "$gen"
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
# Rewrite only the R.java files that changed, so that rebuilds stay incremental.
(cd "$gen" && find . -name R.java) | while read -r f; do
  out=$target/generated-sources/r/$f
  if ! cmp -s "$gen/$f" "$out"; then mkdir -p "$(dirname "$out")"; cp "$gen/$f" "$out"; fi
done
