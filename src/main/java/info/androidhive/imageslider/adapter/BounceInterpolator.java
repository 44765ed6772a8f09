package info.androidhive.imageslider.adapter;

import android.view.animation.Interpolator;

/**
 * A damped bounce: overshoots, swings and settles at 1. A smaller amplitude damps the swing
 * sooner; the frequency sets how fast it swings.
 */
public class BounceInterpolator implements Interpolator {
	private double mAmplitude;
	private double mFrequency;

	public BounceInterpolator(double amplitude, double frequency) {
		mAmplitude = amplitude;
		mFrequency = frequency;
	}

	@Override
	public float getInterpolation(float time) {
		return (float) (-1 * Math.pow(Math.E, -time / mAmplitude)
				* Math.cos(mFrequency * time) + 1);
	}
}
