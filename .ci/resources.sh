#!/usr/bin/env bash
# generate-sources step of the Maven build: unpacks every AAR onto the class path and runs aapt over
# src/main/res plus each AAR's res, making the R classes and the resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
paths=""; read -r paths < $t/aar-paths.txt || true
res=(); pkgs=()
IFS=':' read -ra aars <<< "$paths"
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $t/classes -x 'META-INF/*'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/classes -x 'META-INF/*'; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  # the support-library res clashes with androidx core; only their packages are passed
  if [ -d "$dir/res" ] && [[ "$aar" != */com/android/support/* ]]; then res+=(-S "$dir/res"); fi
done
extra=$(IFS=':'; echo "${pkgs[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -m \
  -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
