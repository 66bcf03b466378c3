/*
 * Lists the kinds of supply, each with a lowercase text label and a range of amounts given by a
 * switch on the constant.
 */
package pl.eltatec;

public enum SupplayType {
	
	AMMO,
	HEALTH,
	BOMB,
	LIGHTNING,
	LASER;
	
	
	
	public String getTxt(){
		// The "null" string and the default branches are only reached by a constant missing from
		// the switch.
		String s = "null";
		switch (this) {
		case AMMO:
			s = "ammo";
			break;
		case HEALTH:
			s = "health";
			break;
		case BOMB:
			s = "bomb";
			break;
		case LIGHTNING:
			s = "lightning";
			break;
		case LASER:
			s = "laser";
			break;

		default:
			break;
		}
		return s;
	}
	
	public int getMaxAmmount() {
		// AMMO ranges from 20 to 40, HEALTH is always 1, and the other three range from 1 to 2.
		int max = 0;
		switch (this) {
		case AMMO:
			max = 40;
			break;
		case HEALTH:
			max = 1;
			break;
		case BOMB:
			max = 2;
			break;
		case LIGHTNING:
			max = 2;
			break;
		case LASER:
			max = 2;
			break;

		default:
			break;
		}
		return max;
	}
	
	public int getMinAmmount() {
		int min = 0;
		switch (this) {
		case AMMO:
			min = 20;
			break;
		case HEALTH:
			min = 1;
			break;
		case BOMB:
			min = 1;
			break;
		case LIGHTNING:
			min = 1;
			break;
		case LASER:
			min = 1;
			break;

		default:
			break;
		}
		return min;
	}

}
