#!/bin/sh
# Unpacks target/aars/*.aar (classes into target/classes) and runs aapt once:
# R.java for the app and each library package into target/generated-sources/r,
# compiled resources into target/resources.ap_ (read by Robolectric).
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$a" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
done
# Skip aapt when nothing changed since the last run.
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aars -newer $T/resources.ap_ | head -1)" ]; then
  exit 0
fi
res= pkgs=
for r in $(ls -S $T/aar/*/R.txt); do   # largest R.txt first: dependents before dependencies
  d=$(dirname "$r")
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  if [ -s "$r" ]; then pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"; fi
done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${pkgs#:}"
