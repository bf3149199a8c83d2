#!/bin/sh -e
# Builds the app and runs its Robolectric test.
npm i --no-save @capacitor/android@6.2.2
c=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=target
java -jar target/ivy-2.5.2.jar -retrieve 'target/lib/[artifact]-[revision].[ext]' >/dev/null
for a in target/lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res \
  $(printf ' -S %s' target/lib/*/res) -A src/main/assets -A $c/assets -I target/lib/android-all-*.jar -J target \
  --custom-package com.getcapacitor.android -F target/app.ap_ \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:)
cp=src/test/resources:target/classes:$(ls target/lib/*.jar target/lib/*/classes.jar | paste -sd:)
javac -nowarn -d target/classes -cp $cp $(find src $c/java target -name '*.java')
java -cp $cp org.junit.runner.JUnitCore com.torberen.dispatcher.MainActivityTest
