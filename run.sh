#!/usr/bin/env bash
# Builds with Maven on the JDK 25, installing Debian's aapt and framework-res when missing.
# usage: ./run.sh [mvn args...]   (default: -B test)
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n1)
# exec:java runs the app in Maven's JVM; Robolectric moves file descriptors by reflection
export JAVA_HOME PATH="$JAVA_HOME/bin:$PATH" MAVEN_OPTS="${MAVEN_OPTS:-} --add-opens java.base/java.io=ALL-UNNAMED --enable-native-access=ALL-UNNAMED"
if [ $# -eq 0 ]; then set -- -B test; fi
exec mvn "$@"
