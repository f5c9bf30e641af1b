#!/usr/bin/env bash
# Prepares the Android parts that plain Maven can't: unpacks the AARs onto the class path,
# jetifies those built against the old support library, and runs Debian's aapt (v1) once,
# writing R.java for the app and for each library whose classes use their own R, and the
# resource apk that Robolectric loads.  Usage: android-prepare.sh BASEDIR TARGET FRAMEWORK_RES
set -euo pipefail
base=$1 target=$2 framework=$3
stamp=$target/android/.stamp
inputs=("$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets"
        "$target/aar-main.txt" "$target/aar-test.txt" "$base/tools/android-prepare.sh")
if [ -f "$stamp" ] && [ -z "$(find "${inputs[@]}" -newer "$stamp" 2>/dev/null | head -1)" ] \
   && [ -d "$target/classes/androidx" ]; then
  exit 0
fi
mkdir -p "$target/aar" "$target/android" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

resdirs=() packages=()
unpack() { # list-file classes-dir
  { tr : '\n' <"$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    local artifact version group dir
    version=$(basename "$(dirname "$aar")")
    artifact=$(basename "$(dirname "$(dirname "$aar")")")
    group=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
    dir=$target/aar/$group.$artifact-$version
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      if [ -f "$dir/classes.jar" ] && ! [[ "$aar" == */androidx/* || "$aar" == */com/google/android/material/* ]] \
         && [ "$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/' || true)" != 0 ]; then
        java -cp "$JETIFIER_CLASSPATH" "$base/tools/Jetify.java" "$aar" "$dir.jetified.aar"
        rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$dir.jetified.aar" -d "$dir"
      fi
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$2" -x "META-INF/*"
    done
    echo "$dir"
  done
}
mapfile -t main_dirs < <(unpack "$target/aar-main.txt" "$target/classes")
unpack "$target/aar-test.txt" "$target/test-classes" >/dev/null

for dir in "${main_dirs[@]}"; do
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] \
     && [ "$(unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$" || true)" != 0 ]; then
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/aapt" --output-text-symbols "$target/android" \
  -F "$target/android/resources.ap_"
touch "$stamp"
