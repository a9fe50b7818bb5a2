/*
 * Holds three doubles (resistance, health regen rate and movement speed) as a Serializable value
 * that ArmorStatusDataType turns into bytes for persistent data storage. The setters store any
 * value with no range check.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.io.Serializable;

public class ArmorStatus implements Serializable{
	/**
	 * Stored bytes carry this number, so changing it makes older stored data fail to read, and
	 * ArmorStatusDataType.fromPrimitive then returns null.
	 */
	private static final long serialVersionUID = 1L;

	private double resistance;
	private double health_regen_rate;
	private double movementSpeed;
	
	public ArmorStatus(double resist, double health_regen_rate, double movement) {
		setResistance(resist);
		setHealth_regen_rate(health_regen_rate);
		setMovementSpeed(movement);
	}

	public double getResistance() {
		return resistance;
	}

	public void setResistance(double resist) {
		this.resistance = resist;
	}

	public double getHealth_regen_rate() {
		return health_regen_rate;
	}

	public void setHealth_regen_rate(double health_regen_rate) {
		this.health_regen_rate = health_regen_rate;
	}

	public double getMovementSpeed() {
		return movementSpeed;
	}

	public void setMovementSpeed(double movementSpeed) {
		this.movementSpeed = movementSpeed;
	}
	
	
}
