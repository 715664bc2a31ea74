/*
 * Console reporting over an Android project tree: each search helper builds one analyzer, runs it
 * and prints every name with the files where it was found or "No usages found", followed by the
 * unused list and the used and unused totals. main only checks that the configured path exists and
 * is a directory. The function/class and XML helpers pick their analyzer by TypeSearch and return
 * without scanning or printing for any other value.
 */
package com.galtania.components

import java.io.File

fun main() {
    val projectDir = File("/Users/developer/Documents/android/sample-app") // Replace with your project directory path
    // Prints a message and stops when the path is missing or is a regular file.
    if (!projectDir.exists() || !projectDir.isDirectory) {
        println("Invalid project directory: ${projectDir.path}")
        return
    }
}

private fun searchForFunctionAndClass(projectDir: File, typeSearch: TypeSearch) {
    // Analyze function usages
    val functionAndClassAnalyzer = when(typeSearch) {
        // A file counts as a use when it contains the name and either lacks "fun name", contains
        // the name more than once, or contains "override fun name"; matching is by plain
        // substring.
        TypeSearch.FUNCTION -> {
            // Group 1 is the name after fun, skipping an optional receiver, so "fun
            // String.trimAll(" yields trimAll.
            FunctionAndClassAnalyzer(projectDir, Regex("fun\\s+(?:\\w+\\.)?(\\w+)\\s*\\(")) { fileTxt, functionAndClassName ->
                fileTxt.contains(functionAndClassName) && (!fileTxt.contains("fun $functionAndClassName") || Regex(functionAndClassName).findAll(fileTxt).count() > 1 || fileTxt.contains("override fun $functionAndClassName"))
            }
        }
        // A file holding "class User" and no other occurrence of User fails the test, so a
        // declaring file alone never marks a class as used.
        TypeSearch.CLASS -> {
            // Captures the word after class, so "data class User(" yields User.
            FunctionAndClassAnalyzer(projectDir, Regex("class\\s+(\\w+)")) { fileTxt, functionAndClassName ->
                fileTxt.contains(functionAndClassName) && (!fileTxt.contains("class $functionAndClassName") || Regex(functionAndClassName).findAll(fileTxt).count() > 1 )
            }
        }
        else -> return
    }
    val functionAndClassUsages = functionAndClassAnalyzer.findFunctionAndClassUsages()

    // Report function usages
    var totalUnused = 0
    var totalUsed = 0
    val listUnused = mutableSetOf<String>()
    // Each name is one map key, so it adds to exactly one of the two totals.
    functionAndClassUsages.forEach { (functionAndClassName, filePaths) ->
        if (filePaths.isEmpty()) {
            totalUnused++
            listUnused.add("$functionAndClassName \n")
            println("Function or Class: $functionAndClassName")
            println("No usages found")
        } else {
            totalUsed++
            println("Function or Class: $functionAndClassName")
            filePaths.forEach { filePath ->
                println("Used in: $filePath")
            }
        }
    }
    print("\n\n=================List Unused=================\n\n")
    // Prints the collection's toString, so entries appear bracketed and comma-separated, for
    // example "[foo \n, bar \n]".
    print(listUnused)

    println("\n\n====== total unused : $totalUnused =======")
    println("====== total used : $totalUsed =======\n\n")
}

private fun searchForString(projectDir: File) {
    // Analyze string usages
    val stringUsageAnalyzer = StringUsageAnalyzer(projectDir)
    // Keys are string resource names; values are the files whose text contains each name.
    val functionAndClassUsages = stringUsageAnalyzer.findStringUsages()

    // Report string usages
    var totalUnused = 0
    var totalUsed = 0
    val listUnused = arrayListOf<String>()
    functionAndClassUsages.forEach { (functionAndClassName, filePaths) ->
        if (filePaths.isEmpty()) {
            totalUnused++
            listUnused.add("$functionAndClassName \n")
            println("String: $functionAndClassName")
            println("No usages found")
        } else {
            totalUsed++
            println("String: $functionAndClassName")
            filePaths.forEach { filePath ->
                println("Used in: $filePath")
            }
        }
    }
    print("\n\n=================List Unused=================\n\n")
    print(listUnused)

    println("\n\n====== total unused : $totalUnused =======")
    println("====== total used : $totalUsed =======\n\n")
}

/**
 * Search for xml or drawable resources and analyses usages and print unused or usage component
 * */
private fun searchForXmlUsage(projectDir: File, isNeedDeleteFileUnused: Boolean, typeSearch: TypeSearch) {
    // Analyze xml usages
    val xmlAnalyzer = when(typeSearch) {
         TypeSearch.DRAWABLE -> {
             XmlUsageAnalyzer(projectDir) { file ->
                 file.isFile && (file.extension == "png" || file.extension == "xml") && !file.path.contains("/build") && file.path.contains("/drawable")
             }
         }
         // Layouts are .xml files under any path containing /layout, including qualified folders
         // such as layout-land.
         TypeSearch.XML -> {
             XmlUsageAnalyzer(projectDir) { file ->
                 file.isFile && file.extension == "xml" && !file.path.contains("/build") && file.path.contains("/layout")
             }
         }
        else -> return
     }
    val xmlUsages = xmlAnalyzer.findXmlUsages()

    // Report xml usages
    var totalUnused = 0
    var totalUsed = 0
    val listUnused = arrayListOf<String>()
    // Keys pair a full path with a bare name: the path goes to the unused list and is deleted,
    // while the name is printed.
    xmlUsages.forEach { (xmlFilePath, usageFiles) ->
        if (usageFiles.isEmpty()) {
            totalUnused++
            listUnused.add("${xmlFilePath.first} \n")
            println("Xml: ${xmlFilePath.second}")
            println("No usages found")

            val unusedFile = File(xmlFilePath.first)
            // A file is deleted only when it is unused, still exists and isNeedDeleteFileUnused is
            // true; a failed delete is printed and the loop continues.
            if (unusedFile.exists() && isNeedDeleteFileUnused) {
                if (unusedFile.delete()) {
                    println("File success deleted.")
                } else {
                    println("Fail deleted file.")
                }
            }
        } else {
            totalUsed++
            println("Xml: ${xmlFilePath.second}")
            usageFiles.forEach { usageFile ->
                println("Used in: $usageFile")
            }
        }
    }

    print("\n\n=================List Unused=================\n\n")
    print(listUnused)

    println("\n\n====== total unused : $totalUnused =======")
    println("====== total used : $totalUsed =======\n\n")
}
