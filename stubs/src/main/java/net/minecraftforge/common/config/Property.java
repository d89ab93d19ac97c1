// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.Property (only the members this project uses).
package net.minecraftforge.common.config;

public class Property {
	public enum Type {
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		private final char id;

		private Type(char id) {
			this.id = id;
		}

		public char getID() {
			return id;
		}

		public static Type tryParse(char id) {
			for (Type type : values()) {
				if (type.id == id) {
					return type;
				}
			}
			return STRING;
		}
	}

	private final String name;
	private String value;
	private final Type type;
	public String comment;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public String getString() {
		return value;
	}

	public int getInt(int _default) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return _default;
		}
	}

	public boolean getBoolean(boolean _default) {
		if (isBooleanValue()) {
			return Boolean.parseBoolean(value);
		}
		return _default;
	}

	public boolean isBooleanValue() {
		return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
	}

	public double getDouble(double _default) {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return _default;
		}
	}
}
