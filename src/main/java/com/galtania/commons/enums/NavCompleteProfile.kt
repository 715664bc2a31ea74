/*
 * Navigation target for completing the profile; a singleton with no arguments.
 */
package com.galtania.commons.enums

data object NavCompleteProfile : NavigationType
