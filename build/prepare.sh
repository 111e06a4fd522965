#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied to target/aars,
# puts their classes on the class path, links all resources with aapt 1 into one R for every
# package, writes Robolectric's test config, and stages the sources that the compilers build
# (src/main/java less the files listed in build/not-built.txt, plus stubs/java), and builds the
# host stand-ins for the app's native libraries.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/lstar/res/values

# 1. unpack each AAR once, apply the three rewrites aapt 1 needs, unzip its classes
for aar in $T/aars/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
       s{(<attr\b[^>]*>)}{my $t=$1; $t=~s/\s+format="[^"]*"// if $t=~/name="android:/; $t}ge' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  case "$(basename "$d")" in
    monitor-*|espresso-idling-resource-*) out=$T/test-classes ;;
    *) out=$T/classes ;;
  esac
  # arouter-api is published for the support library; jetifier's map of its Fragment to androidx's
  case "$(basename "$d")" in
    arouter-api-*)
      echo "rule android.support.v4.app.Fragment androidx.fragment.app.Fragment" > "$d/jetify.rules"
      java -cp "$T/jarjar/*" org.pantsbuild.jarjar.Main process "$d/jetify.rules" "$d/classes.jar" "$d/jetified.jar"
      mv "$d/jetified.jar" "$d/classes.jar" ;;
  esac
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
done

# 2. android:lStar (API 31) for aapt 1, which links against API 29
if [ ! -f $T/lstar.apk ]; then
  cat > $T/lstar/AndroidManifest.xml <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
  cat > $T/lstar/res/values/attrs.xml <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -I $FW -F $T/lstar.apk
fi

# 3. one aapt call: app res first, then every AAR's res (not the old support library's, nor the test AARs')
RES=(-S src/main/res)
PKGS="dictation:app:res:app.dictation:resources:app.camera:app.res:com.solravio.module.dictation:cameramodule:app.config2:app.dictation.fragments:com.solravio.lib.calendarview"
for d in $T/aars/*/; do
  d=${d%/}
  case "$(basename "$d")" in
    monitor-*|espresso-idling-resource-*) continue ;;
  esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$(basename "$d")" in
    support-*|coordinatorlayout-28*|customview-28*|drawerlayout-28*|swiperefreshlayout-28*|asynclayoutinflater-28*|cursoradapter-28*|documentfile-28*|interpolator-28*|loader-28*|localbroadcastmanager-28*|print-28*|slidingpanelayout-28*|versionedparcelable-28*|viewpager-28*) continue ;;
  esac
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
rm -f $T/resources.ap_
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I $FW -I $T/lstar.apk -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$PKGS" > $T/aapt.log 2>&1; then
  grep -v ResTable $T/aapt.log >&2; echo "aapt failed" >&2; exit 1
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.solravio.dictation
EOF

# 4. stage the sources that are built, with the stand-ins in stubs/
rm -rf $T/staged && mkdir -p $T/staged && cp -r src/main/java $T/staged/java && cp -r stubs/java/. $T/staged/java/
{ grep -v -e '^#' -e '^\s*$' build/not-built.txt || true; } | while read -r f; do rm -f "$T/staged/java/$f"; done

# 5. the native libraries' host stand-ins: stubs/native/<name>.c -> target/native/lib<name>.so
JH=${JAVA_HOME:-}
[ -f "$JH/include/jni.h" ] || JH=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p $T/native
for c in stubs/native/*.c; do
  so=$T/native/lib$(basename "$c" .c).so
  [ "$so" -nt "$c" ] || gcc -shared -fPIC -O2 -Wall -I"$JH/include" -I"$JH/include/linux" -o "$so" "$c" -lm
done
