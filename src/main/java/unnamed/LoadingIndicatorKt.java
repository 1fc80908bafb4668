/*
 * Composable loading indicator that draws an animated arc on a canvas of size 40. It resolves
 * defaults through the composer's changed and defaults bit flags, then builds three float
 * animations on one infinite transition: rotation, sweep and a progress fraction. A draw lambda
 * capturing those states, the colors and the stroke is cached in the composer and rebuilt only
 * when one of them changes. drawTrack separately paints a stroked arc inset by half the stroke
 * width. A restart lambda is registered so the composer can call the function again with the
 * resolved arguments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LoadingIndicatorKt {
    // Сглаживание для ключевого кадра анимации дуги
    public static final EasingCurve keyframeEasing = EasingPresets.standard;

    /**
     * Индикатор загрузки: бесконечные анимации вращения и изменения угла дуги.
     *
     * @param modifier Модификатор для кастомизации размера и placement.
     * @param color Цвет активной части индикатора.
     * @param strokeWidth Толщина линии.
     * @param trackColor Цвет фоновой дорожки.
     * @param strokeCap Стиль краев линии.
     * @param gapSize Размер разрыва.
     */
    public static final void LoadingIndicator(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, UiComposer composer, int changed, int defaultsBits) {
        // Paired with endRestartGroup at the end; both the execute and skip paths reach it.
        composer.startRestartGroup(333154241);
        int modifierDefault = defaultsBits & 1;
        int flags;
        UiModifier modifier2;
        // Each parameter owns a bit slot in changed: 0x6 for modifier, 0x30 for color, 0x180 for
        // strokeWidth. A default or already-known slot is kept, otherwise the composer is asked
        // whether the value differs.
        if (modifierDefault != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            flags = changed;
        }
        int changed2 = flags | (composer.changedLong(color) ? 32 : 16);
        int strokeWidthDefault = defaultsBits & 4;
        if (strokeWidthDefault != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= composer.changedFloat(strokeWidth) ? 256 : 128;
        }
        // Constant bits go into the slots of trackColor, strokeCap and gapSize instead of
        // comparing those values.
        int changed3 = changed2 | 0x36400;
        // The body runs unless every slot under mask 0x12493 reads as the unchanged pattern
        // 0x12492 (74898); otherwise the whole group is skipped.
        if (composer.shouldExecute(changed3 & 1, (0x12493 & changed3) != 74898)) {
            composer.startDefaults();
            int changed4;
            // On a restart with bit 0 set and valid defaults, the earlier values stand and only
            // the 0x1c00 slot is cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                changed4 = changed3 & ~0x1c00;
            } else {
                modifier2 = modifierDefault != 0 ? ModifierRoot.EMPTY : modifier2;
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0f;
                }
                // Unlike modifier and strokeWidth, trackColor, gapSize and strokeCap are set here
                // without consulting defaultsBits.
                trackColor = ColorValues.transparent;
                gapSize = 4.0f;
                changed4 = changed3 & ~0x1c00;
                strokeCap = 1;
            }
            composer.endDefaults();
            DensityScope density = (DensityScope) composer.consume(CompositionLocalKeys.localDensity);
            // The width goes from density-independent units to pixels through the current density,
            // e.g. 4 at density 2 gives an 8-pixel stroke.
            StrokeStyle stroke = new StrokeStyle(density.toPx(strokeWidth), 0.0f, strokeCap, 0, 26);
            InfiniteAnimation infiniteTransition = AnimationComposables.rememberInfinite(1, composer);
            // Rotation runs linearly from 0 to 1080 degrees over 6000 ms and repeats forever.
            FloatTransitionState rotationAnim = AnimationComposables.animateFloat(infiniteTransition, 0.0f, 1080.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6000, 2, EasingDefaults.linear), 6), composer, 4536, 8);
            TaggedFunction configBlock = new TaggedFunction((byte) 29);
            KeyframePlan keyframesSpec = new KeyframePlan();
            // The sweep keyframes come from the tagged config block applied to a fresh plan, then
            // drive a 0 to 360 animation.
            configBlock.applyTo(keyframesSpec);
            FloatTransitionState sweepAnim = AnimationComposables.animateFloat(infiniteTransition, 0.0f, 360.0f, AnimationSpecs.infiniteRepeatable(new KeyframeAnimation(keyframesSpec), 6), composer, 4536, 8);
            KeyframePlan progressKeyframes = new KeyframePlan();
            progressKeyframes.durationMillis = 6000;
            // Progress rises from 0.1 to 0.87 by 3000 ms with keyframeEasing, then returns to 0.1
            // at 6000 ms, matching the 0.1 to 0.87 range below.
            progressKeyframes.at(0.87f, 3000).easing = LoadingIndicatorKt.keyframeEasing;
            progressKeyframes.at(0.1f, 6000);
            FloatTransitionState progressAnim = AnimationComposables.animateFloat(infiniteTransition, 0.1f, 0.87f, AnimationSpecs.infiniteRepeatable(new KeyframeAnimation(progressKeyframes), 6), composer, 4536, 8);
            IndicatorSemanticsLambda block = new IndicatorSemanticsLambda((byte) 0);
            AtomicInteger atomicInt = SemanticsIds.counter;
            // Semantics are attached before the size, and the size is fixed at 40 whatever
            // modifier was passed.
            UiModifier modifier3 = SizeModifiers.size(modifier2.then(new SemanticsElement(block, true)), 40.0f);
            // The draw lambda must be rebuilt when any animation state, the strokeWidth slot,
            // trackColor, the stroke or color changes. color is checked with changedLong only when
            // its slot is undecided; slot value 32 counts as changed outright.
            boolean invalid = composer.changed(progressAnim) | (changed4 & 0x380) == 256 | composer.changed(rotationAnim) | composer.changed(sweepAnim) | composer.changedLong(trackColor) | composer.changedInstance(stroke)
                    | ((changed4 & 0x70 ^ 0x30) > 32 && composer.changedLong(color) || (changed4 & 0x30) == 32);
            Object lambda = composer.rememberedValue();
            // EMPTY marks a slot never filled, so the first composition always creates the lambda.
            if (invalid || lambda == ComposerSlots.EMPTY) {
                LoadingIndicatorDrawLambda drawLambda = new LoadingIndicatorDrawLambda(progressAnim, strokeCap, gapSize, strokeWidth, rotationAnim, sweepAnim, trackColor, stroke, color);
                composer.updateRememberedValue(drawLambda);
                lambda = drawLambda;
            }
            CanvasComposables.canvas(modifier3, (Func1) lambda, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved values, not the raw arguments, together with
            // the original changed and defaultsBits.
            endRestartGroup.updater = new LoadingIndicatorRestartLambda(modifier2, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaultsBits);
        }
    }

    public static final void drawTrack(DrawContext scope, float startAngle, float sweepAngle, long trackColor, StrokeStyle stroke) {
        // Insetting by half the stroke keeps the stroke's outer edge inside the area.
        float inset = stroke.width / 2.0f;
        // Диаметр дуги: ширина области минус обе половины толщины линии
        float arcSize = Float.intBitsToFloat((int) (scope.size() >> 32)) - 2.0f * inset;
        // Offset and size are each packed as two float bit patterns in one long, x or width in the
        // high 32 bits. Both halves use the same value, so the arc is a square based on the width
        // alone: width 100 and stroke 8 give offset (4,4) and size 92 by 92.
        DrawContext.drawArc(scope, trackColor, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL, 0.0f, stroke, 832);
    }
}
