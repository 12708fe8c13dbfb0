#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class path (main AARs into target/classes, test-only ones into
# target/test-classes), and runs Debian's aapt over the app's, the stubs' and the libraries' res to
# make R for every package and the resource apk that Robolectric loads.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=(-S src/main/res -S stubs/res)
pkgs=androidx.databinding:io.github.yavski.fabspeeddial
for f in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
done
for f in "$t"/test-aars/*.aar; do
  unzip -p "$f" classes.jar > "$t/test-aar-classes.jar"
  unzip -qo "$t/test-aar-classes.jar" -d "$t/test-classes" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$pkgs" -J "$t/generated-sources/r" -F "$t/resources.ap_"
