#!/bin/sh
set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
mvn -q test-compile
m=~/.m2/repository
awk -F'[ ;]+' 'BEGIN{print "<resources>"} END{print "</resources>"} /class/{t=$6}
  /0x/{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"; if (t=="id") print "<item type=\"id\" name=\""$5"\"/>"}' \
  src/main/java/com/renrania/books24961/R.java >src/main/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $m/org/robolectric/android-all/*/*.jar -F target/app.ap_
(cd target/test-classes && unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn test
