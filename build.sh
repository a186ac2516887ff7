set -e
command -v aapt || { apt-get update && apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
packages=com.getcapacitor.android
for aar in target/dependency/*.aar; do
  unzip -qo $aar -d $aar.x
  unzip -qo $aar.x/classes.jar -d target/classes
  packages=$packages:$(grep -oP '(?<=package=")[^"]*' $aar.x/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/dependency/*/res/values/values.xml
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $cap/assets -S $cap/res \
  $(printf -- '-S %s ' target/dependency/*/res) -I target/dependency/android-all-*.jar -F target/app.apk -J target \
  --custom-package com.getcapacitor.android --extra-packages $packages
javac -d target/classes -cp "target/classes:target/dependency/*" $(find target $cap/java -name '*.java')
mvn -ntp test
