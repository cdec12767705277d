/*
 * Holds a fixed table of 467 int scalars and 58 int arrays, with no methods and no state beyond
 * what static initialization sets up. Every field is public, static and final, so other classes
 * read it directly as ResourceIds.valueN or ResourceIds.arrayN. Each scalar lies between 0 and 64,
 * and many scalars repeat the same value. Each array lists distinct values in strictly ascending
 * order, smaller values around 16.8 million first and values above 2.13 billion after them.
 * Nothing here ties a scalar to an array, so any pairing between them is up to the code that reads
 * them.
 */
package app.resources.ids;

/**
 * The annotation only changes which compiler or IDE warnings are reported for the class and has no
 * effect at run time. Which warning names a tool honours, including this upper-case spelling,
 * depends on that tool.
 */
@SuppressWarnings("ALL")
public final class ResourceIds {
    /**
     * Each scalar is a constant variable, so javac copies its literal into every class that reads
     * it. Editing a value here reaches a reader only after that reader is recompiled. Reading a
     * scalar also never triggers initialization of this class. value1 through value8 take each
     * integer from 0 to 7 exactly once, with value1 holding 7 ahead of the rest.
     */
    public static final int value1 = 7;
    public static final int value2 = 0;
    public static final int value3 = 1;
    /**
     * Equal values under different names are common; value2, value9 and value12 are all 0. A bare
     * number therefore cannot tell which constant produced it. Two such constants used as case
     * labels in one switch would fail to compile as duplicate labels. value9 to value11 run 0, 1,
     * 2 in order.
     */
    public static final int value4 = 2;
    public static final int value5 = 4;
    public static final int value6 = 3;
    public static final int value7 = 5;
    public static final int value8 = 6;
    public static final int value9 = 0;
    public static final int value10 = 1;
    public static final int value11 = 2;
    /**
     * value12 through value23 hold each of 0 to 11 exactly once, but not in order. For example,
     * value17 is 9 while value18 is 6, so position in this listing says nothing about size.
     */
    public static final int value12 = 0;
    public static final int value13 = 1;
    public static final int value14 = 3;
    public static final int value15 = 2;
    public static final int value16 = 4;
    public static final int value17 = 9;
    public static final int value18 = 6;
    /**
     * From here the clean runs stop. value24 to value32 read 2, 1, 3, 4, 5, 8, 5, 6, 7, so 5
     * appears twice and 0 does not appear until value33. Uniqueness cannot be assumed across
     * neighbouring names.
     */
    public static final int value19 = 5;
    public static final int value20 = 7;
    public static final int value21 = 8;
    public static final int value22 = 11;
    public static final int value23 = 10;
    public static final int value24 = 2;
    public static final int value25 = 1;
    public static final int value26 = 3;
    public static final int value27 = 4;
    public static final int value28 = 5;
    public static final int value29 = 8;
    public static final int value30 = 5;
    public static final int value31 = 6;
    public static final int value32 = 7;
    public static final int value33 = 0;
    public static final int value34 = 2;
    public static final int value35 = 1;
    public static final int value36 = 3;
    public static final int value37 = 4;
    public static final int value38 = 9;
    public static final int value39 = 7;
    public static final int value40 = 6;
    public static final int value41 = 8;
    public static final int value42 = 10;
    public static final int value43 = 0;
    public static final int value44 = 1;
    public static final int value45 = 0;
    public static final int value46 = 1;
    public static final int value47 = 2;
    public static final int value48 = 3;
    public static final int value49 = 4;
    public static final int value50 = 5;
    public static final int value51 = 7;
    public static final int value52 = 6;
    public static final int value53 = 8;
    public static final int value54 = 9;
    public static final int value55 = 8;
    public static final int value56 = 6;
    public static final int value57 = 2;
    /**
     * value58 jumps to 20 between value57 at 2 and value59 at 11. Code must not assume that a
     * higher-numbered name holds a higher value.
     */
    public static final int value58 = 20;
    public static final int value59 = 11;
    public static final int value60 = 8;
    public static final int value61 = 9;
    public static final int value62 = 10;
    public static final int value63 = 13;
    public static final int value64 = 12;
    public static final int value65 = 14;
    public static final int value66 = 15;
    public static final int value67 = 16;
    public static final int value68 = 18;
    public static final int value69 = 19;
    /**
     * value70 at 27 is followed by 24, 21 and 25, a further case where values rise and fall from
     * one name to the next.
     */
    public static final int value70 = 27;
    public static final int value71 = 24;
    public static final int value72 = 21;
    public static final int value73 = 25;
    public static final int value74 = 29;
    public static final int value75 = 28;
    public static final int value76 = 30;
    public static final int value77 = 31;
    public static final int value78 = 33;
    public static final int value79 = 32;
    public static final int value80 = 34;
    public static final int value81 = 17;
    public static final int value82 = 39;
    public static final int value83 = 35;
    public static final int value84 = 36;
    public static final int value85 = 37;
    public static final int value86 = 23;
    public static final int value87 = 40;
    public static final int value88 = 41;
    public static final int value89 = 22;
    public static final int value90 = 0;
    public static final int value91 = 1;
    public static final int value92 = 1;
    public static final int value93 = 3;
    public static final int value94 = 2;
    public static final int value95 = 0;
    public static final int value96 = 5;
    public static final int value97 = 0;
    public static final int value98 = 1;
    public static final int value99 = 2;
    /**
     * value100 is 26 in the middle of a block otherwise holding 0 to 3. Any range check written
     * for that block would need to allow for it.
     */
    public static final int value100 = 26;
    public static final int value101 = 0;
    public static final int value102 = 1;
    public static final int value103 = 2;
    public static final int value104 = 3;
    public static final int value105 = 7;
    public static final int value106 = 4;
    public static final int value107 = 5;
    public static final int value108 = 9;
    public static final int value109 = 0;
    public static final int value110 = 6;
    public static final int value111 = 7;
    public static final int value112 = 8;
    public static final int value113 = 4;
    public static final int value114 = 10;
    public static final int value115 = 11;
    public static final int value116 = 6;
    public static final int value117 = 12;
    public static final int value118 = 13;
    public static final int value119 = 14;
    public static final int value120 = 16;
    public static final int value121 = 15;
    public static final int value122 = 17;
    public static final int value123 = 18;
    public static final int value124 = 21;
    public static final int value125 = 20;
    public static final int value126 = 0;
    public static final int value127 = 1;
    public static final int value128 = 0;
    public static final int value129 = 2;
    public static final int value130 = 11;
    public static final int value131 = 3;
    public static final int value132 = 1;
    public static final int value133 = 5;
    public static final int value134 = 4;
    public static final int value135 = 0;
    public static final int value136 = 0;
    public static final int value137 = 1;
    public static final int value138 = 3;
    public static final int value139 = 2;
    public static final int value140 = 4;
    public static final int value141 = 5;
    public static final int value142 = 9;
    public static final int value143 = 0;
    public static final int value144 = 12;
    public static final int value145 = 10;
    public static final int value146 = 7;
    public static final int value147 = 11;
    public static final int value148 = 15;
    public static final int value149 = 0;
    public static final int value150 = 0;
    public static final int value151 = 1;
    public static final int value152 = 12;
    public static final int value153 = 2;
    public static final int value154 = 1;
    public static final int value155 = 0;
    public static final int value156 = 1;
    public static final int value157 = 0;
    public static final int value158 = 1;
    public static final int value159 = 1;
    public static final int value160 = 2;
    public static final int value161 = 3;
    public static final int value162 = 2;
    public static final int value163 = 0;
    public static final int value164 = 1;
    public static final int value165 = 3;
    public static final int value166 = 4;
    public static final int value167 = 5;
    public static final int value168 = 7;
    public static final int value169 = 6;
    public static final int value170 = 8;
    public static final int value171 = 2;
    public static final int value172 = 13;
    public static final int value173 = 10;
    public static final int value174 = 11;
    public static final int value175 = 12;
    public static final int value176 = 15;
    public static final int value177 = 14;
    public static final int value178 = 16;
    public static final int value179 = 20;
    public static final int value180 = 19;
    public static final int value181 = 0;
    public static final int value182 = 4;
    public static final int value183 = 1;
    public static final int value184 = 2;
    public static final int value185 = 7;
    public static final int value186 = 6;
    public static final int value187 = 8;
    public static final int value188 = 0;
    public static final int value189 = 1;
    public static final int value190 = 2;
    public static final int value191 = 3;
    public static final int value192 = 4;
    public static final int value193 = 6;
    public static final int value194 = 13;
    public static final int value195 = 7;
    public static final int value196 = 6;
    public static final int value197 = 8;
    public static final int value198 = 9;
    public static final int value199 = 0;
    public static final int value200 = 2;
    public static final int value201 = 1;
    public static final int value202 = 3;
    public static final int value203 = 4;
    public static final int value204 = 0;
    public static final int value205 = 11;
    public static final int value206 = 10;
    public static final int value207 = 1;
    public static final int value208 = 0;
    public static final int value209 = 1;
    public static final int value210 = 3;
    public static final int value211 = 2;
    public static final int value212 = 5;
    public static final int value213 = 14;
    public static final int value214 = 1;
    public static final int value215 = 0;
    public static final int value216 = 0;
    public static final int value217 = 1;
    public static final int value218 = 0;
    public static final int value219 = 1;
    public static final int value220 = 0;
    public static final int value221 = 1;
    public static final int value222 = 2;
    public static final int value223 = 2;
    public static final int value224 = 1;
    public static final int value225 = 0;
    public static final int value226 = 0;
    public static final int value227 = 1;
    public static final int value228 = 2;
    public static final int value229 = 0;
    public static final int value230 = 1;
    public static final int value231 = 15;
    public static final int value232 = 4;
    public static final int value233 = 3;
    public static final int value234 = 1;
    public static final int value235 = 0;
    public static final int value236 = 2;
    public static final int value237 = 3;
    public static final int value238 = 5;
    public static final int value239 = 4;
    public static final int value240 = 6;
    public static final int value241 = 7;
    public static final int value242 = 11;
    public static final int value243 = 8;
    public static final int value244 = 9;
    public static final int value245 = 10;
    public static final int value246 = 13;
    public static final int value247 = 12;
    public static final int value248 = 0;
    public static final int value249 = 1;
    public static final int value250 = 0;
    public static final int value251 = 7;
    public static final int value252 = 3;
    public static final int value253 = 4;
    public static final int value254 = 5;
    public static final int value255 = 3;
    public static final int value256 = 8;
    public static final int value257 = 11;
    public static final int value258 = 12;
    public static final int value259 = 13;
    public static final int value260 = 14;
    public static final int value261 = 0;
    public static final int value262 = 15;
    public static final int value263 = 16;
    public static final int value264 = 6;
    public static final int value265 = 17;
    public static final int value266 = 19;
    public static final int value267 = 20;
    public static final int value268 = 24;
    public static final int value269 = 23;
    public static final int value270 = 0;
    public static final int value271 = 9;
    public static final int value272 = 18;
    public static final int value273 = 0;
    public static final int value274 = 4;
    public static final int value275 = 2;
    public static final int value276 = 1;
    public static final int value277 = 0;
    public static final int value278 = 0;
    public static final int value279 = 1;
    public static final int value280 = 0;
    public static final int value281 = 2;
    public static final int value282 = 9;
    public static final int value283 = 6;
    public static final int value284 = 5;
    public static final int value285 = 7;
    public static final int value286 = 8;
    public static final int value287 = 0;
    public static final int value288 = 1;
    public static final int value289 = 3;
    public static final int value290 = 2;
    public static final int value291 = 4;
    public static final int value292 = 5;
    public static final int value293 = 16;
    public static final int value294 = 9;
    public static final int value295 = 6;
    public static final int value296 = 10;
    public static final int value297 = 0;
    public static final int value298 = 2;
    public static final int value299 = 3;
    public static final int value300 = 5;
    public static final int value301 = 4;
    public static final int value302 = 6;
    public static final int value303 = 7;
    public static final int value304 = 23;
    public static final int value305 = 21;
    public static final int value306 = 12;
    public static final int value307 = 9;
    public static final int value308 = 10;
    public static final int value309 = 11;
    public static final int value310 = 13;
    public static final int value311 = 15;
    public static final int value312 = 18;
    public static final int value313 = 17;
    public static final int value314 = 20;
    public static final int value315 = 2;
    public static final int value316 = 1;
    public static final int value317 = 3;
    public static final int value318 = 4;
    public static final int value319 = 5;
    public static final int value320 = 7;
    public static final int value321 = 1;
    public static final int value322 = 2;
    public static final int value323 = 0;
    public static final int value324 = 0;
    public static final int value325 = 2;
    public static final int value326 = 6;
    public static final int value327 = 2;
    public static final int value328 = 4;
    public static final int value329 = 3;
    public static final int value330 = 5;
    public static final int value331 = 6;
    public static final int value332 = 10;
    public static final int value333 = 8;
    public static final int value334 = 9;
    public static final int value335 = 12;
    public static final int value336 = 11;
    public static final int value337 = 13;
    public static final int value338 = 14;
    public static final int value339 = 15;
    public static final int value340 = 16;
    public static final int value341 = 21;
    public static final int value342 = 18;
    public static final int value343 = 19;
    public static final int value344 = 20;
    public static final int value345 = 25;
    public static final int value346 = 23;
    public static final int value347 = 1;
    public static final int value348 = 0;
    public static final int value349 = 2;
    public static final int value350 = 22;
    public static final int value351 = 3;
    public static final int value352 = 7;
    public static final int value353 = 4;
    public static final int value354 = 3;
    public static final int value355 = 5;
    public static final int value356 = 6;
    public static final int value357 = 8;
    public static final int value358 = 9;
    public static final int value359 = 10;
    public static final int value360 = 14;
    public static final int value361 = 12;
    public static final int value362 = 0;
    public static final int value363 = 5;
    public static final int value364 = 2;
    public static final int value365 = 3;
    public static final int value366 = 4;
    public static final int value367 = 7;
    public static final int value368 = 6;
    public static final int value369 = 9;
    public static final int value370 = 12;
    public static final int value371 = 10;
    public static final int value372 = 13;
    public static final int value373 = 14;
    public static final int value374 = 16;
    public static final int value375 = 15;
    public static final int value376 = 8;
    public static final int value377 = 0;
    public static final int value378 = 1;
    public static final int value379 = 8;
    public static final int value380 = 17;
    public static final int value381 = 18;
    public static final int value382 = 20;
    public static final int value383 = 19;
    public static final int value384 = 21;
    public static final int value385 = 22;
    /**
     * value386 holds 53 while its neighbours hold 22 and 34. The values from here to value421
     * mostly climb through the forties and fifties.
     */
    public static final int value386 = 53;
    public static final int value387 = 34;
    public static final int value388 = 24;
    public static final int value389 = 25;
    public static final int value390 = 4;
    public static final int value391 = 28;
    public static final int value392 = 30;
    public static final int value393 = 33;
    public static final int value394 = 31;
    public static final int value395 = 29;
    public static final int value396 = 35;
    public static final int value397 = 36;
    public static final int value398 = 37;
    public static final int value399 = 39;
    public static final int value400 = 44;
    public static final int value401 = 41;
    public static final int value402 = 40;
    public static final int value403 = 42;
    public static final int value404 = 43;
    public static final int value405 = 46;
    public static final int value406 = 45;
    public static final int value407 = 47;
    public static final int value408 = 49;
    public static final int value409 = 50;
    public static final int value410 = 51;
    public static final int value411 = 52;
    public static final int value412 = 58;
    public static final int value413 = 54;
    public static final int value414 = 57;
    public static final int value415 = 60;
    public static final int value416 = 59;
    public static final int value417 = 61;
    public static final int value418 = 62;
    public static final int value419 = 2;
    public static final int value420 = 63;
    /**
     * value421 is the largest scalar at 64, and 0 is the smallest. Every scalar is therefore
     * non-negative and would still fit if narrowed to a byte.
     */
    public static final int value421 = 64;
    public static final int value422 = 0;
    public static final int value423 = 2;
    public static final int value424 = 1;
    public static final int value425 = 2;
    public static final int value426 = 1;
    public static final int value427 = 3;
    public static final int value428 = 4;
    public static final int value429 = 5;
    public static final int value430 = 0;
    public static final int value431 = 6;
    public static final int value432 = 7;
    public static final int value433 = 38;
    public static final int value434 = 48;
    public static final int value435 = 3;
    public static final int value436 = 0;
    public static final int value437 = 1;
    public static final int value438 = 10;
    public static final int value439 = 32;
    public static final int value440 = 16;
    public static final int value441 = 14;
    public static final int value442 = 17;
    public static final int value443 = 3;
    public static final int value444 = 0;
    public static final int value445 = 6;
    public static final int value446 = 5;
    public static final int value447 = 9;
    public static final int value448 = 7;
    public static final int value449 = 10;
    public static final int value450 = 0;
    public static final int value451 = 1;
    public static final int value452 = 19;
    public static final int value453 = 16;
    public static final int value454 = 9;
    public static final int value455 = 17;
    public static final int value456 = 1;
    public static final int value457 = 1;
    public static final int value458 = 24;
    public static final int value459 = 2;
    public static final int value460 = 5;
    public static final int value461 = 26;
    public static final int value462 = 0;
    public static final int value463 = 11;
    public static final int value464 = 27;
    public static final int value465 = 11;
    public static final int value466 = 1;
    public static final int value467 = 19;
    /**
     * Each array field is final only as a reference, so elements can still be assigned through it.
     * Every reader shares the one instance, so such a write is seen by all of them. All 58 arrays
     * are built together when the class initializes, which happens on first access to any array
     * field. In array1, index 2 holds 16844096 and index 3 holds 2130968947, so the three smaller
     * values come before the five larger ones.
     */
    public static final int[] array1 =
            new int[]{
                    16842964,
                    16843919,
                    16844096,
                    2130968947,
                    2130968975,
                    2130969264,
                    2130969265,
                    2130969619
            };
    /**
     * Strict ascending order lets java.util.Arrays.binarySearch work on each array as it stands.
     * For example, searching array2 for 2130969258 returns 1. Searching for 2130969260 returns
     * -(3)-1 = -4, because that value would go after all three entries. An insertion that breaks
     * the order would break lookups of this kind.
     */
    public static final int[] array2 = new int[]{2130969257, 2130969258, 2130969259};
    /**
     * There are twelve entries, all above 2.13 billion. 2130968664 is absent and would fall
     * between index 2 (2130968663) and index 3 (2130968665), so a binary search for it returns -4.
     */
    public static final int[] array3 =
            new int[]{
                    2130968652,
                    2130968662,
                    2130968663,
                    2130968665,
                    2130968666,
                    2130968667,
                    2130969121,
                    2130969122,
                    2130969324,
                    2130969378,
                    2130969787,
                    2130969788
            };
    /**
     * There are nine entries: one smaller value, then eight large ones. 2130969760 also appears in
     * array49, but 2130969763 and 2130969765 do not. Matching elements one by one between these
     * two arrays finds only that single value in common.
     */
    public static final int[] array4 =
            new int[]{
                    16843065,
                    2130969107,
                    2130969143,
                    2130969336,
                    2130969567,
                    2130969569,
                    2130969760,
                    2130969763,
                    2130969765
            };
    /**
     * 2130968947 at index 1 also appears in array1, array16, array18, array26, array40, array42
     * and array50. Each literal builds its own array, so changing the copy in one array leaves the
     * others unchanged. Indices 9 to 11 hold three of the four values in array22; 2130969411 is
     * not here.
     */
    public static final int[] array5 =
            new int[]{
                    2130968660,
                    2130968947,
                    2130968989,
                    2130968990,
                    2130968991,
                    2130968992,
                    2130968993,
                    2130969110,
                    2130969370,
                    2130969405,
                    2130969407,
                    2130969408
            };
    /**
     * Two entries: 16843072 at index 0, a value also found in array8 and array58, and 2130969161
     * at index 1.
     */
    public static final int[] array6 = new int[]{16843072, 2130969161};
    /**
     * There are nineteen entries. Indices 13 to 16 hold exactly the four values of array22.
     * 2130968682, the only element of array46, would fall between index 8 (2130968681) and index 9
     * (2130968683) but is absent, so a binary search for it returns -10.
     */
    public static final int[] array7 =
            new int[]{
                    16843039,
                    16843040,
                    16843840,
                    2130968660,
                    2130968677,
                    2130968678,
                    2130968679,
                    2130968680,
                    2130968681,
                    2130968683,
                    2130968684,
                    2130968685,
                    2130969044,
                    2130969405,
                    2130969407,
                    2130969408,
                    2130969411,
                    2130969560,
                    2130969563
            };
    /**
     * There are thirteen entries, the first two being the consecutive small values 16843071 and
     * 16843072. Among the last five, 2130968837, 838, 840, 841 and 843 also appear in array48,
     * which additionally holds 839 and 842.
     */
    public static final int[] array8 =
            new int[]{
                    16843071,
                    16843072,
                    2130968730,
                    2130968731,
                    2130968732,
                    2130968735,
                    2130968736,
                    2130968738,
                    2130968837,
                    2130968838,
                    2130968840,
                    2130968841,
                    2130968843
            };
    /**
     * At 42 entries this is the second largest array after array56. Seven small values at indices
     * 0 to 6 precede 35 large ones. 2130969705, the only element of array55, would fall between
     * the last two entries, 2130969704 and 2130969708.
     */
    public static final int[] array9 =
            new int[]{
                    16842804,
                    16842901,
                    16842904,
                    16842923,
                    16843039,
                    16843087,
                    16843237,
                    2130968748,
                    2130968749,
                    2130968752,
                    2130968753,
                    2130968755,
                    2130968756,
                    2130968757,
                    2130968759,
                    2130968760,
                    2130968761,
                    2130968762,
                    2130968763,
                    2130968764,
                    2130968765,
                    2130968770,
                    2130968771,
                    2130968772,
                    2130968774,
                    2130968782,
                    2130968783,
                    2130968784,
                    2130968785,
                    2130968786,
                    2130968787,
                    2130968788,
                    2130968963,
                    2130969108,
                    2130969125,
                    2130969130,
                    2130969509,
                    2130969560,
                    2130969563,
                    2130969571,
                    2130969704,
                    2130969708
            };
    /**
     * There are seven entries. 2130969558 and 2130969591 also appear in array27, whose first value
     * 2130968746 is one less than 2130968747 here at index 0.
     */
    public static final int[] array10 =
            new int[]{
                    2130968747, 2130968766, 2130968767, 2130968768, 2130969558, 2130969589, 2130969591
            };
    /**
     * array11 and array23 interleave without sharing a value. Merged, they read 2130969141,
     * 2130969144, 2130969145, 2130969146, 2130969147.
     */
    public static final int[] array11 = new int[]{2130969144, 2130969146, 2130969147};
    /**
     * 2130968779, the first entry of array13, lies between these two values, so neither array
     * contains the other's values.
     */
    public static final int[] array12 = new int[]{2130968778, 2130968781};
    /**
     * The middle value, 2130969314, is also the single entry of array43.
     */
    public static final int[] array13 = new int[]{2130968779, 2130969314, 2130969559};
    /**
     * There are twenty-two entries, all above 2.13 billion, running from 2130968794 at index 0 to
     * 2130969748 at index 21. A loop over it therefore sees no value from the smaller group.
     */
    public static final int[] array14 =
            new int[]{
                    2130968794,
                    2130968795,
                    2130968796,
                    2130968844,
                    2130968977,
                    2130968978,
                    2130968979,
                    2130968980,
                    2130968981,
                    2130968982,
                    2130968983,
                    2130968984,
                    2130968987,
                    2130969039,
                    2130969327,
                    2130969533,
                    2130969535,
                    2130969620,
                    2130969735,
                    2130969737,
                    2130969738,
                    2130969748
            };
    /**
     * Two consecutive values, differing by exactly 1.
     */
    public static final int[] array15 = new int[]{2130969201, 2130969202};
    /**
     * There are six entries. 2130968947 and 2130969108 recur in several other arrays, including
     * array18, where both also appear.
     */
    public static final int[] array16 =
            new int[]{
                    2130968793, 2130968947, 2130968985, 2130969108, 2130969571, 2130969585
            };
    /**
     * The first value, 2130968675, is also the whole of array19, so array19 equals this array with
     * its last element removed.
     */
    public static final int[] array17 = new int[]{2130968675, 2130968676};
    /**
     * There are seventeen entries. The only small value, 16842766 at index 0, also opens array49
     * and array56.
     */
    public static final int[] array18 =
            new int[]{
                    16842766,
                    2130968660,
                    2130968661,
                    2130968686,
                    2130968947,
                    2130968963,
                    2130968994,
                    2130968995,
                    2130969108,
                    2130969123,
                    2130969326,
                    2130969483,
                    2130969509,
                    2130969560,
                    2130969563,
                    2130969571,
                    2130969779
            };
    /**
     * With length 1, a binary search returns 0 for 2130968675 and returns -1 or -2 for any other
     * value, depending on whether that value is smaller or larger.
     */
    public static final int[] array19 = new int[]{2130968675};
    public static final int[] array20 = new int[]{2130969177, 2130969268};
    /**
     * Two small values precede one large one, so index 2 is the only position above 2.13 billion.
     */
    public static final int[] array21 = new int[]{16843017, 16843264, 2130969040};
    /**
     * All four values appear at indices 13 to 16 of array7. Only the first three appear in array5.
     */
    public static final int[] array22 =
            new int[]{2130969405, 2130969407, 2130969408, 2130969411};
    public static final int[] array23 = new int[]{2130969141, 2130969145};
    /**
     * Four consecutive values, from 2130968653 to 2130968656, so the value at index i equals
     * 2130968653 + i.
     */
    public static final int[] array24 =
            new int[]{2130968653, 2130968654, 2130968655, 2130968656};
    /**
     * A single small value that appears in no other array.
     */
    public static final int[] array25 = new int[]{16843296};
    /**
     * There are twenty-one entries. Indices 1 to 4 hold 16843191 to 16843194, the same four values
     * that open array29. The array ends with 2130969621 and 2130969622, which also end array30 and
     * array48.
     */
    public static final int[] array26 =
            new int[]{
                    16842964,
                    16843191,
                    16843192,
                    16843193,
                    16843194,
                    16843237,
                    2130968660,
                    2130968661,
                    2130968854,
                    2130968947,
                    2130969124,
                    2130969126,
                    2130969127,
                    2130969128,
                    2130969131,
                    2130969132,
                    2130969509,
                    2130969560,
                    2130969563,
                    2130969621,
                    2130969622
            };
    /**
     * Three entries, two of which, 2130969558 and 2130969591, are shared with array10.
     */
    public static final int[] array27 = new int[]{2130968746, 2130969558, 2130969591};
    /**
     * There are ten entries. The last three, 2130969809 to 2130969811, end with the largest value
     * in any array here, still below the int maximum of 2147483647.
     */
    public static final int[] array28 =
            new int[]{
                    16843277,
                    2130968880,
                    2130968881,
                    2130968882,
                    2130968883,
                    2130969377,
                    2130969490,
                    2130969809,
                    2130969810,
                    2130969811
            };
    /**
     * There are ten entries. The first four are the consecutive small values also found at indices
     * 1 to 4 of array26. 2130969183 at the end also appears in array40 and array42.
     */
    public static final int[] array29 =
            new int[]{
                    16843191,
                    16843192,
                    16843193,
                    16843194,
                    2130969159,
                    2130969170,
                    2130969171,
                    2130969178,
                    2130969179,
                    2130969183
            };
    /**
     * There are twelve entries. 2130968748 and 2130968752 also appear in array9, and 2130969509
     * appears in array9, array18 and array26.
     */
    public static final int[] array30 =
            new int[]{
                    16843237,
                    2130968734,
                    2130968748,
                    2130968750,
                    2130968751,
                    2130968752,
                    2130969509,
                    2130969560,
                    2130969563,
                    2130969615,
                    2130969621,
                    2130969622
            };
    /**
     * array31 and array33 hold identical values in separate instances. array31 == array33 is false
     * while Arrays.equals(array31, array33) is true, and writing array31[0] leaves array33
     * unchanged.
     */
    public static final int[] array31 = new int[]{2130968727, 2130969781};
    /**
     * Four entries with gaps of 2, 1 and 2 between neighbours.
     */
    public static final int[] array32 =
            new int[]{2130968915, 2130968917, 2130968918, 2130968920};
    public static final int[] array33 = new int[]{2130968727, 2130969781};
    /**
     * This pair recurs in array7, array9, array18, array26, array30, array42, array48 and array56.
     * array39 holds only 2130969560 of the two.
     */
    public static final int[] array34 = new int[]{2130969560, 2130969563};
    /**
     * array35 and array36 differ only at index 0 (16843958 against 16842804). Both share 16844159
     * and 2130969267 at indices 1 and 2.
     */
    public static final int[] array35 = new int[]{16843958, 16844159, 2130969267};
    public static final int[] array36 = new int[]{16842804, 16844159, 2130969267};
    /**
     * Two entries, one from each end of the large-value range used here.
     */
    public static final int[] array37 = new int[]{2130968780, 2130969188};
    public static final int[] array38 = new int[]{2130969370, 2130969628, 2130969736};
    /**
     * There are five entries: three small values, then 2130969288 and 2130969560.
     */
    public static final int[] array39 =
            new int[]{16843093, 16843097, 16843173, 2130969288, 2130969560};
    /**
     * There are fourteen entries, all above 2.13 billion. 2130968660 and 2130968947 at indices 0
     * and 1 recur in several other arrays.
     */
    public static final int[] array40 =
            new int[]{
                    2130968660,
                    2130968947,
                    2130969157,
                    2130969158,
                    2130969163,
                    2130969164,
                    2130969167,
                    2130969168,
                    2130969169,
                    2130969181,
                    2130969182,
                    2130969183,
                    2130969192,
                    2130969331
            };
    /**
     * 2130969099 also sits at index 4 of array42. 2130969332 appears in no other array.
     */
    public static final int[] array41 = new int[]{2130969099, 2130969332};
    /**
     * There are twenty-five entries. Three small values come first, so the large values start at
     * index 3 with 2130968947.
     */
    public static final int[] array42 =
            new int[]{
                    16842964,
                    16842973,
                    16843039,
                    2130968947,
                    2130969099,
                    2130969158,
                    2130969160,
                    2130969162,
                    2130969163,
                    2130969164,
                    2130969165,
                    2130969170,
                    2130969171,
                    2130969172,
                    2130969173,
                    2130969174,
                    2130969175,
                    2130969176,
                    2130969180,
                    2130969183,
                    2130969331,
                    2130969560,
                    2130969563,
                    2130969624,
                    2130969625
            };
    /**
     * array43, array45 and array46 each hold a single value. array43's value also appears in
     * array13, while the values of array45 and array46 appear in no other array.
     */
    public static final int[] array43 = new int[]{2130969314};
    public static final int[] array44 = new int[]{2130969337, 2130969785};
    public static final int[] array45 = new int[]{2130969152};
    public static final int[] array46 = new int[]{2130968682};
    /**
     * There are ten entries running from 2130968849 to 2130968859 without 2130968854, which
     * appears in array26 instead. A binary search here for 2130968854 returns -(5)-1 = -6.
     */
    public static final int[] array47 =
            new int[]{
                    2130968849,
                    2130968850,
                    2130968851,
                    2130968852,
                    2130968853,
                    2130968855,
                    2130968856,
                    2130968857,
                    2130968858,
                    2130968859
            };
    /**
     * There are eleven entries: seven running from 2130968837 to 2130968843 with no gap, then four
     * others shared with array26 and array30.
     */
    public static final int[] array48 =
            new int[]{
                    2130968837,
                    2130968838,
                    2130968839,
                    2130968840,
                    2130968841,
                    2130968842,
                    2130968843,
                    2130969560,
                    2130969563,
                    2130969621,
                    2130969622
            };
    /**
     * There are twenty-two entries: five small values, then 17 large ones. 2130969760 at index 18
     * is the one value also found in array4.
     */
    public static final int[] array49 =
            new int[]{
                    16842766,
                    16842788,
                    16843078,
                    16843486,
                    16843487,
                    2130969097,
                    2130969098,
                    2130969190,
                    2130969191,
                    2130969712,
                    2130969713,
                    2130969714,
                    2130969715,
                    2130969716,
                    2130969724,
                    2130969725,
                    2130969726,
                    2130969730,
                    2130969760,
                    2130969761,
                    2130969762,
                    2130969764
            };
    /**
     * There are eight entries. 2130968613 at index 1 is the smallest value above 2.13 billion
     * among all arrays here.
     */
    public static final int[] array50 =
            new int[]{
                    16843039,
                    2130968613,
                    2130968632,
                    2130968657,
                    2130968660,
                    2130968661,
                    2130968947,
                    2130969322
            };
    /**
     * Its single value is also the second element of array31 and array33.
     */
    public static final int[] array51 = new int[]{2130969781};
    /**
     * Only small values appear, so like array25 it has no entry above 2.13 billion.
     */
    public static final int[] array52 = new int[]{16842754, 16842994, 16843087};
    /**
     * There are twenty-six entries. 2130969648 through 2130969670 sit at indices 0 to 22 with no
     * gap, 2130969671 is absent, and 2130969672 to 2130969674 follow. Index i holds 2130969648 + i
     * only up to index 22, and a binary search for 2130969671 returns -24.
     */
    public static final int[] array53 =
            new int[]{
                    2130969648,
                    2130969649,
                    2130969650,
                    2130969651,
                    2130969652,
                    2130969653,
                    2130969654,
                    2130969655,
                    2130969656,
                    2130969657,
                    2130969658,
                    2130969659,
                    2130969660,
                    2130969661,
                    2130969662,
                    2130969663,
                    2130969664,
                    2130969665,
                    2130969666,
                    2130969667,
                    2130969668,
                    2130969669,
                    2130969670,
                    2130969672,
                    2130969673,
                    2130969674
            };
    /**
     * There are sixteen entries: twelve small values at indices 0 to 11, then four large ones.
     */
    public static final int[] array54 =
            new int[]{
                    16842901,
                    16842902,
                    16842903,
                    16842904,
                    16842906,
                    16842907,
                    16843105,
                    16843106,
                    16843107,
                    16843108,
                    16843692,
                    16844165,
                    2130969028,
                    2130969037,
                    2130969679,
                    2130969707
            };
    /**
     * A single value that falls between the last two entries of array9 without appearing there.
     */
    public static final int[] array55 = new int[]{2130969705};
    /**
     * At 65 entries this is the largest array. Five small values at indices 0 to 4 precede 60
     * large ones, several of which form runs of consecutive values, such as 2130968692 to
     * 2130968702 at indices 5 to 15.
     */
    public static final int[] array56 =
            new int[]{
                    16842766,
                    16842906,
                    16843039,
                    16843071,
                    16843088,
                    2130968692,
                    2130968693,
                    2130968694,
                    2130968695,
                    2130968696,
                    2130968697,
                    2130968698,
                    2130968699,
                    2130968700,
                    2130968701,
                    2130968702,
                    2130968860,
                    2130968861,
                    2130968862,
                    2130968863,
                    2130968864,
                    2130968865,
                    2130968955,
                    2130968956,
                    2130968957,
                    2130968958,
                    2130968959,
                    2130968960,
                    2130968966,
                    2130968967,
                    2130968968,
                    2130968969,
                    2130968970,
                    2130968972,
                    2130968973,
                    2130968976,
                    2130969103,
                    2130969104,
                    2130969105,
                    2130969106,
                    2130969114,
                    2130969115,
                    2130969116,
                    2130969117,
                    2130969415,
                    2130969416,
                    2130969417,
                    2130969418,
                    2130969419,
                    2130969435,
                    2130969436,
                    2130969437,
                    2130969479,
                    2130969480,
                    2130969481,
                    2130969560,
                    2130969563,
                    2130969607,
                    2130969608,
                    2130969609,
                    2130969610,
                    2130969611,
                    2130969632,
                    2130969633,
                    2130969634
            };
    /**
     * Three entries: 16842804, which also opens array9, array36 and array58, then two consecutive
     * large values.
     */
    public static final int[] array57 =
            new int[]{16842804, 2130968961, 2130968962};
    /**
     * There are eight entries. Seven small values come first, and the only large value,
     * 2130968660, is at index 7.
     */
    public static final int[] array58 =
            new int[]{
                    16842804,
                    16842904,
                    16842965,
                    16842998,
                    16843071,
                    16843072,
                    16843087,
                    2130968660
            };
}
