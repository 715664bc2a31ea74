/*
 * Carries one VideoStateEnum value that is fixed at construction and read-only.
 */
package com.galtania.commons.eventbus.event

import com.galtania.commons.enums.VideoStateEnum

class StateVideoEvent(val state: VideoStateEnum)
