#!/usr/bin/env bash
# Unpacks the AAR libraries (classes into target/classes, resources for aapt) and makes the R classes
# and the resource apk with Debian's aapt (v1). Run by Maven in generate-sources: tools/aapt.sh TARGET_DIR
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aar_dir=$target/aar
res_dir=$target/aar-res
gen=$target/generated-sources/r
mkdir -p "$aar_dir" "$res_dir" "$target/classes" "$target/test-classes"
rm -rf "$gen" && mkdir -p "$gen"

unpack() { # aar-list-file classes-dir
  [ -s "$1" ] || return 0
  tr ':' '\n' < "$1" | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$aar_dir/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    echo "$name"
  done
}
unpack "$target/aars.txt" "$target/aar-classes" > "$target/aar-names.txt"
mkdir -p "$target/aar-classes" && cp -r "$target/aar-classes/." "$target/classes/"
unpack "$target/test-aars.txt" "$target/test-classes" > /dev/null

# AAR resources, rewritten for aapt v1; library packages that have an R
args=() packages=(androidx.cardview com.intercom.composer com.google.firebase)
while read -r name; do
  dir=$aar_dir/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    out=$res_dir/$name
    if [ ! -d "$out" ]; then
      cp -r "$dir/res" "$out"
      find "$out" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$out" -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      find "$out" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<item type="id" name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    args+=(-S "$out")
  fi
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < "$target/aar-names.txt"

# aapt v1 can't resolve a forward @id/x before its @+id/x: declare every @+id up front
ids=$target/ids-res/values
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" "$res_dir" 2>/dev/null | sed 's#@+id/##' | sort -u |
    while read -r id; do
      grep -rqsE "(<item type=\"id\" name=\"$id\"|<id name=\"$id\")" "$base/src/main/res/values" || echo "  <item type=\"id\" name=\"$id\"/>"
    done
  echo '</resources>'
} > "$ids/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'de.solvitia.talentcube' | paste -sd:)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$target/ids-res" "${args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" "${assets[@]}" \
  -F "$target/resources.ap_"
