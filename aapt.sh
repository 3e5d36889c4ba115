#!/bin/bash
# Unpacks each AAR's classes into target/classes, and compiles the app's and the AARs' resources with aapt.
set -e
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar-x
res=(-S src/main/res)
pk=()
for f in $t/aar/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar-x/$n
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "../../aar/$n.aar")
    # aapt reads <id name=".."/> only as <item type="id" name=".."/>
    find "$d" -path "*/res/values*/*.xml" -exec sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -f "$d/classes.jar" ] && (cd $t/classes && jar xf "../aar-x/$n/classes.jar")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pk+=("$p")
  fi
done
mkdir -p $t/test-classes
for f in $t/aar-test/*.aar; do (cd $t/test-classes && unzip -qo "../aar-test/$(basename "$f")" classes.jar && jar xf classes.jar && rm classes.jar); done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra:com.dorderia:com.lansano.otpublishers.headless:com.lorrovia.sdk.ubform:com.adyen.threeds2" -F $t/resources.ap_
# Robolectric reads the compiled resources through this file on the test class path
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.norsazo.uk.dulux
EOP
