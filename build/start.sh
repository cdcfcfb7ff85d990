#!/usr/bin/env bash
# The start: runs the replacement server of stubs/server on https://localhost:8443 and launches the app's
# launcher activity under Robolectric (its host here), then prints what the screen shows. The server's store proxy
# (127.0.0.1:8442, the https proxy of pom.xml's stub.args) serves the app store's page that the update check reads.
# On the login screen, the domain to type is localhost:8443.
set -eu
cd "$(dirname "$0")/.."
port=${PORT:-8443}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt
java -cp "target/test-classes:$(cat target/test-classpath.txt)" -Dstub.keystore=target/stub-keystore.p12 \
  -Dstub.data=stubs/server/data.json stubserver.StubServer "$port" &
server=$!
trap 'kill $server' EXIT
sleep 3
mvn -B -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
