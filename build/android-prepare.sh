#!/usr/bin/env bash
# Runs before compile (pom.xml, exec-maven-plugin): unzips the classes of the AARs that
# maven-dependency-plugin copied into target/aars, then generates R with Debian's aapt from
# src/main/res and every AAR's res/, and packs manifest, resources and assets into target/res.ap_
# for Robolectric (src/test/resources/com/android/tools/test_config.properties names it).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "android-prepare: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

unpack() { # $1 = folder of .aar files, $2 = class output folder
  local aar name dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$target/aars/x/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      [ "$(unzip -Z1 "$jar" | grep -c "\.class$")" -gt 0 ] || continue
      unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
  done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/main/*.aar; do
  dir="$target/aars/x/$(basename "$aar" .aar)"
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
packages+=(com.caldetro.widget2 unnamed)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/res.ap_"
