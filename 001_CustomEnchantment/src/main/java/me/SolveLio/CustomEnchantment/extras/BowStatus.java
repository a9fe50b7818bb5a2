/*
 * Holds a bow's damage, penetration chance and penetration damage as a Serializable value that
 * BowStatusDataType stores as bytes. Both damage values are ints while the chance is a double, and
 * the setters perform no range checks.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.io.Serializable;

public class BowStatus implements Serializable {
	/**
	 * Stored bytes carry this number, so changing it makes existing stored data unreadable, and
	 * BowStatusDataType.fromPrimitive then returns null.
	 */
	private static final long serialVersionUID = 1L;
	
	private int damage;
	private double pen_chance;
	private int pen_damage;
	
	public BowStatus(int damage , double penentration , int pen_dmg) {
		setDamage(damage);
		setPen_chance(penentration);
		setPen_damage(pen_dmg);
	}

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public double getPen_chance() {
		return pen_chance;
	}

	public void setPen_chance(double pen_chance) {
		this.pen_chance = pen_chance;
	}

	public int getPen_damage() {
		return pen_damage;
	}

	public void setPen_damage(int pen_damage) {
		this.pen_damage = pen_damage;
	}
	
	
}
