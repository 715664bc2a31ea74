/*
 * Marker interface with no members that lets the section holder classes share one common type.
 */
package com.galtania.domain.fdbr.model.home

interface SectionType
