/*
 * Holds a sword's owner, damage and critical-hit chance as a Java-serializable object, which
 * SwordStatusDataType stores as bytes.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.io.Serializable;

public class SwordStatus implements Serializable {

	/**
	 * Must stay unchanged, or previously stored bytes fail to deserialize and
	 * SwordStatusDataType.fromPrimitive returns null.
	 */
	private static final long serialVersionUID = 1L;
	
	private int damage;
	private double crit_chance;
	private String owner;
	
	public SwordStatus(String owner,int damage, double crit_chance) {
		setDamage(damage);
		setCrit_chance(crit_chance);
		setOwner(owner);
	}

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public double getCrit_chance() {
		return crit_chance;
	}

	public void setCrit_chance(double crit_chance) {
		this.crit_chance = crit_chance;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

}
