#!/usr/bin/env bash
# Starts Uno on its Android host (Robolectric) with the wallet-service replacement, and reads the
# user's acts from standard input (see README).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.excludeTypes=aar >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -Duno.baseUrl="${UNO_BASE_URL:-http://127.0.0.1:8765/}" \
  -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=1 \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore device.Phone
