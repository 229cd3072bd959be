#!/usr/bin/env bash
# Build step (generate-sources): explodes the AARs, makes R and the resource apk with Debian's aapt, writes the library
# R classes, resets target/classes to the AAR classes, and lays out the sources that are in the build.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PKG=com.talrimex.mytelenor.genesys
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p src/main/res stubs $T/aar/x $T/aar/res $T/aar/classes $T/aar/test-classes $T/generated-sources/r $T/android-res

# 1. explode each AAR once; its jars go into the main or test class folder
explode() { # folder-of-aars classes-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); x=$T/aar/x/$name
    [ -e "$x/.done" ] && continue
    rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' || [ $? -le 1 ]
    done
    touch "$x/.done"
  done
}
explode $T/aar/main-files $T/aar/classes
explode $T/aar/test-files $T/aar/test-classes

# 2. library res made readable by aapt v1
[ -s $T/aar/android-attrs.txt ] || aapt dump resources $FRAMEWORK | sed -n 's/.*android:attr\/\([A-Za-z_]*\):.*/\1/p' | sort -u > $T/aar/android-attrs.txt
libres=()
for aar in $T/aar/main-files/*.aar; do
  name=$(basename "$aar" .aar); x=$T/aar/x/$name
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] || continue
  if [ ! -e $T/aar/res/$name/.done ]; then
    rm -rf $T/aar/res/$name; python3 tools/prep-res.py "$x/res" $T/aar/res/$name $T/aar/android-attrs.txt
    touch $T/aar/res/$name/.done
  fi
  libres+=(-S $T/aar/res/$name)
done

python3 tools/dedupe-attrs.py $(printf "%s\n" "${libres[@]}" | grep -v "^-S$")

# 3. R.java and the resource apk
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package $APP_PKG -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/android-res/resources.ap_
# the manifest Robolectric reads, merged as the build tools would: class names in full (relative ones are under the
# manifest's package), and the test's DeviceComponentFactory as the app's component factory
MANIFEST_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
sed -E -e "s/android:(name|targetActivity)=\"\./android:\1=\"$MANIFEST_PKG./" \
    -e "s/<application/<application android:appComponentFactory=\"$APP_PKG.DeviceComponentFactory\"/" \
    src/main/AndroidManifest.xml > $T/android-res/AndroidManifest.xml

# BuildConfig: the build's constants (IS_HMS: the tree is the other store's build, started by app/HmsApplication)
cat > $T/generated-sources/r/${APP_PKG//.//}/BuildConfig.java <<EOF
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final boolean IS_HMS = true;
}
EOF

# 4. R classes of the libraries and of the other packages the code imports
{ for m in $T/aar/x/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done
  grep -v '^#' tools/r-packages.txt; } > $T/aar/r-packages.txt
python3 tools/gen-lib-r.py $T/generated-sources/r/${APP_PKG//.//}/R.java $T/generated-sources/r $APP_PKG $T/aar/r-packages.txt \
  $(ls $T/aar/x/*/R.txt 2>/dev/null)

# 5. target/classes and target/test-classes start as hard-link copies of the AAR classes
rm -rf $T/classes $T/test-classes
cp -al $T/aar/classes $T/classes
cp -al $T/aar/test-classes $T/test-classes

# 6. Robolectric's view of the resources
mkdir -p $T/android-res/test-config/com/android/tools
cat > $T/android-res/test-config/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/android-res/resources.ap_
android_merged_manifest=$PWD/$T/android-res/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
EOF

# 7. the sources in the build: src/main/java less the files listed in build-excluded.txt
rm -rf $T/build-src; cp -al src/main/java $T/build-src
{ grep -v '^#' build-excluded.txt || true; } | sed '/^$/d; s|^src/main/java/||' | (cd $T/build-src && xargs -r rm -f)
find $T/build-src -type d -empty -delete
