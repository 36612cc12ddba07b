#!/bin/bash
# Run by Maven (generate-sources) after dependency:build-classpath wrote target/aars.txt.
# Unpacks every AAR's classes into target/classes, compiles app + AAR resources with
# Debian's aapt v1 into target/resources.ap_, and compiles the R classes into target/classes.
set -euo pipefail
# aapt, unzip and framework-res.apk: installed by .ci/run when missing.
FW=/usr/share/android-framework-res/framework-res.apk
T=target
rm -rf $T/aar $T/res $T/gen; mkdir -p $T/aar $T/gen $T/classes
res=(); pkgs=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id/>, formats on android: attrs, and android:lStar (API 31; framework-res is API 29)
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    res+=(-S "$d/res")
  fi
done
# App res: aapt v1 has no res/navigation type (move graphs to res/xml, alias them as
# navigation resources) and no forward "@id/x" references (make every one "@+id/x").
cp -r src/main/res $T/res; mkdir -p $T/res/values $T/res/xml
if [ -d $T/res/navigation ]; then
  { echo '<resources>'
    for f in $T/res/navigation/*.xml; do n=$(basename "$f" .xml)
      mv "$f" "$T/res/xml/navigation_$n.xml"
      echo "<item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"
    done; echo '</resources>'; } > $T/res/values/navigation_aliases.xml
  rmdir $T/res/navigation
fi
find $T/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S $T/res "${res[@]}" -I $FW \
  -J $T/gen -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d $T/classes $(find $T/gen -name '*.java')
