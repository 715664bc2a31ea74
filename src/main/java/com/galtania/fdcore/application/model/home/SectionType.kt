/*
 * Empty marker type that the home section data classes implement.
 */
package com.galtania.fdcore.application.model.home

interface SectionType
