#!/usr/bin/env bash
# Called by the pom at generate-sources: unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the classpath, compiles src/main/res with every library's res into one resource APK with
# Debian's aapt, generates the libraries' R classes (the app's R is the committed R.java) and tells
# Robolectric where the APK and the manifest are. $1 is the framework-res.apk to compile against.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for aar in $t/aars/*/*/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  out=$t/classes
  case $aar in $t/aars/test/*) out=$t/test-classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
  done
  case $aar in $t/aars/main/*) ;; *) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$1" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm $t/generated-sources/r/com/rensalor/adkarapp/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $t/resources.ap_ src/main/AndroidManifest.xml \
  > $t/test-classes/com/android/tools/test_config.properties
