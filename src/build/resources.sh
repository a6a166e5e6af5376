#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied to target/aar:
# the classes of the app's own ones onto the compile class path (target/classes), those that only the
# tests bring (androidx.test) onto the test class path. Then Debian's aapt compiles the app's resources
# with theirs into the R sources and a resource apk, which Robolectric loads through test_config.properties.
set -euo pipefail
out=target
res=(-S src/main/res)
packages=()
for aar in "$out"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar/unpacked/$name"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    classes="$out/test-classes"
    if [ -e "$out/aar/main/$name.aar" ]; then
        classes="$out/classes"
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
    mkdir -p "$classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.apk"
echo "android_resource_apk=$PWD/$out/resources.apk" > "$out/test-classes/com/android/tools/test_config.properties"
