package com.solravio.dictation

/** JUnit category of the test classes that surefire runs with java.io opened (see pom.xml). */
interface OpensJavaIo
