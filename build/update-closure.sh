#!/bin/sh
# Prints the flat <dependency> list for pom.xml from build/ivy.xml (run from the project root
# after changing a version in build/ivy.xml; not part of the build).
set -e
mvn -B -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=target/tools >&2
java -jar target/tools/ivy-2.5.2.jar -settings build/ivysettings.xml -ivy build/ivy.xml \
  -confs default -cachepath target/closure.txt > target/ivy.log
# each entry ends in <org>/<module>/<type>s/<module>-<rev>.<ext>
tr ':' '\n' < target/closure.txt | awk -F/ '{
  org=$(NF-3); mod=$(NF-2); f=$NF; ext=f; sub(/.*\./,"",ext);
  rev=f; sub("^" mod "-","",rev); sub("\\." ext "$","",rev);
  # Kotlin >= 1.8 folded stdlib-jdk7/jdk8 into kotlin-stdlib; -common is metadata only
  if (mod ~ /^kotlin-stdlib-(jdk7|jdk8|common)$/) next;
  # Kotlin Multiplatform roots whose -jvm jar is listed too
  if (mod == "atomicfu" || mod == "kotlinx-coroutines-core") next;
  t=(ext=="aar") ? "<type>aar</type>" : "";
  printf "    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n", org, mod, rev, t
}' | sort
