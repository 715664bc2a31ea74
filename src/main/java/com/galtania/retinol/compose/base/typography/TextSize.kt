/*
 * Shared sp text-size constants, named after their value, so typography code can use fixed
 * scalable sizes without repeating literal units.
 */
package com.galtania.retinol.compose.base.typography

import androidx.compose.ui.unit.sp

val sp1 = 1.sp
val sp2 = 2.sp
val sp3 = 3.sp
val sp4 = 4.sp
val sp5 = 5.sp
val sp6 = 6.sp
val sp8 = 8.sp
val sp10 = 10.sp
val sp12 = 12.sp
val sp14 = 14.sp
val sp16 = 16.sp
val sp18 = 18.sp
val sp20 = 20.sp
val sp22 = 22.sp
val sp24 = 24.sp
val sp26 = 26.sp
val sp28 = 28.sp
val sp30 = 30.sp
val sp32 = 32.sp
val sp40 = 40.sp
val sp44 = 44.sp
val sp48 = 48.sp
val sp60 = 60.sp
