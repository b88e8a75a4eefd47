/*
 * Advances a damped spring toward target over a time step given in milliseconds, using the
 * closed-form solution of a damped harmonic oscillator. sample chooses the overdamped, underdamped
 * or critically damped formula from dampingRatio. It returns the new position and velocity packed
 * into one long: the position's float bits in the high 32 bits and the velocity's in the low 32
 * bits.
 */
package unnamed;

public final class SpringSimulation {
  public float target;
  public double naturalFrequency;
  public float dampingRatio;

  public final long sample(float value, float velocity, long timeMillis) {
    // The work is done in displacement from target, and target is added back when the result is
    // packed.
    float displacement = value - this.target;
    double time = timeMillis / 1000.0;
    float ratio = this.dampingRatio;
    double ratioSquared = (double) ratio * ratio;
    double frequency = this.naturalFrequency;
    double negatedRatio = -ratio;
    double decay = negatedRatio * frequency;
    double newPosition;
    double newVelocity;
    double partial;
    // Overdamped case: there are two real decay rates, decay plus and minus omega times
    // sqrt(ratio² − 1), and the coefficients are fixed by the starting displacement and velocity.
    if (ratio > 1.0f) {
      double sqrt = Math.sqrt(ratioSquared - 1.0) * frequency;
      double rootPlus = decay + sqrt;
      double rootMinus = decay - sqrt;
      double coefficientPlus = ((rootMinus * displacement) - velocity) / (rootMinus - rootPlus);
      double coefficientMinus = displacement - coefficientPlus;
      double exponentMinus = rootMinus * time;
      newPosition = (coefficientMinus * Math.exp(exponentMinus))
          + (Math.exp(rootPlus * time) * coefficientPlus);
      double exp = Math.exp(exponentMinus) * (coefficientMinus * rootMinus);
      double exp2 = Math.exp(rootPlus * time) * (coefficientPlus * rootPlus);
      newVelocity = exp2 + exp;
    } else if (ratio != 1.0f) {
      double dampedFrequency = Math.sqrt(1.0d - ratioSquared) * frequency;
      double sineCoefficient = (velocity + (-decay * displacement)) * (1.0d / dampedFrequency);
      double angle = time * dampedFrequency;
      double exponent = time * decay;
      newPosition = ((Math.sin(angle) * sineCoefficient) + (displacement * Math.cos(angle)))
          * Math.exp(exponent);
      double exp3 = Math.exp(exponent) * ((Math.cos(angle) * (sineCoefficient * dampedFrequency))
          + (Math.sin(angle) * (displacement * (-dampedFrequency))));
      partial = newPosition * decay;
      newVelocity = exp3 + partial;
    } else {
      double slope = velocity + (frequency * displacement);
      double negatedFrequency = -frequency;
      double exponent = negatedFrequency * time;
      double exp4 = ((slope * time) + displacement) * Math.exp(exponent);
      double exp5 = Math.exp(exponent) * ((slope * time) + displacement) * -this.naturalFrequency;
      partial = Math.exp(exponent) * slope;
      newPosition = exp4;
      newVelocity = partial + exp5;
    }
    long positionBits = Float.floatToRawIntBits((float) (target + newPosition));
    // The mask stops a negative velocity's bits from sign-extending into the position half.
    return (Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL)
        | (positionBits << 32);
  }
}
