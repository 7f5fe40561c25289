#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes), patches their res/ for Debian's
# aapt (API 29) and compiles all resources into target/resources.ap_ and the R classes into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$dir/res" ]; then
    rm -rf "$dir"/res/*-v3[0-9]* 2>/dev/null || true
    python3 build/patch_res.py "$dir/res"
  fi
  touch "$dir/.done"
done
# Declares the attribute that patch_res.py renames (android:lStar exists from API 31 only).
mkdir -p $T/res-extra/values
cat > $T/res-extra/values/attrs.xml <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<resources><attr name="android_lStar" format="float"/></resources>
XML
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
extra="com.solroto.clean:com.solroto.adsdk:com.solroto.base:com.ixnovik.magnifier:com.solroto.widget:cn.solroto.config:com.qq.e:com.xiaoniu.babycare.vm_action:com.ixnovik.vm_action"
args=(-S src/main/res -S $T/res-extra)
for dir in $T/aars/*; do
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    args+=(-S "$dir/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    extra="$extra:$p"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW "${args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
