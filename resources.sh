#!/usr/bin/env bash
# Run by Maven: unpacks the AARs' classes and makes R and the resource APK for Robolectric with aapt.
set -e
cd target
res=() packages=
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d classes
  [ ! -d $dir/res ] || res+=(-S $dir/res)
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
mkdir -p r classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -J r -F resources.apk
javac -nowarn -d classes $(find r -name '*.java')
printf 'android_resource_apk=%s/resources.apk\nandroid_merged_manifest=%s/../src/main/AndroidManifest.xml\n' $PWD $PWD \
  > classes/com/android/tools/test_config.properties
