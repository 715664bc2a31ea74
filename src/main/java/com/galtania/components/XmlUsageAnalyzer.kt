/*
 * Pairs each file accepted by conditionXml with its bare name, then lists the .xml, .java and .kt
 * files outside "/build" whose text contains that name. Every accepted file starts with an empty
 * list, so an empty list in the result means no file's text contained the name.
 */
package com.galtania.components

import java.io.File

internal class XmlUsageAnalyzer(private val projectDir: File, private val conditionXml: (File) -> Boolean) {

    fun findXmlUsages(): Map<Pair<String, String>, List<String>> {
        val xmlFiles           = mutableListOf<Pair<String, String>>()

        // Collect the files matching the condition, paired with their names without extension
        projectDir.walkTopDown().forEach { file ->
            if (conditionXml(file)) {
                val path = file.path
                // Takes the text after the last '/' and drops four characters, so
                // res/drawable/ic_logo.png gives ic_logo; this relies on a three-letter extension.
                val name = path.substring(path.lastIndexOf('/') + 1).dropLast(4)
                xmlFiles.add(file.path to name)
            }
        }

        val xmlFileUsages = mutableMapOf<Pair<String, String>, MutableList<String>>()

        xmlFiles.forEach { xmlFilePath ->
            xmlFileUsages[xmlFilePath] = mutableListOf()
        }

        // Scan for usages of the collected files across all files in the project
        projectDir.walkTopDown().forEach { file ->
            if (file.isFile &&
                (file.extension == "xml" || file.extension == "java" || file.extension == "kt")
                && ! file.path.contains("/build")
                ) {

                val fileContent = file.readText()

                xmlFiles.forEach { xml ->
                    if (fileContent.contains(xml.second)) {
                        xmlFileUsages.getOrPut(xml) { mutableListOf() }.add(file.path)
                    }
                }
            }
        }

        return xmlFileUsages
    }
}
