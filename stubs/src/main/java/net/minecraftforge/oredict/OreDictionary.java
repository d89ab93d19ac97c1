// Stand-in for Forge 1.7.10's net.minecraftforge.oredict.OreDictionary (only the members this project uses).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static int maxID = 0;
	private static final Map<String, Integer> oreIDs = new LinkedHashMap<String, Integer>();
	private static final Map<Integer, ArrayList<ItemStack>> oreStacks = new HashMap<Integer, ArrayList<ItemStack>>();

	/**
	 * The id of the name, given a new one the first time the name is asked for.
	 */
	public static int getOreID(String name) {
		Integer val = oreIDs.get(name);
		if (val == null) {
			val = maxID++;
			oreIDs.put(name, val);
			oreStacks.put(val, new ArrayList<ItemStack>());
		}
		return val;
	}

	public static String getOreName(int id) {
		for (Map.Entry<String, Integer> entry : oreIDs.entrySet()) {
			if (entry.getValue() == id) {
				return entry.getKey();
			}
		}
		return "Unknown";
	}

	/**
	 * The first name (by id) that holds an entry matching the stack's item and damage (or a
	 * wildcard entry of the item); -1 when none.
	 */
	public static int getOreID(ItemStack stack) {
		if (stack == null || stack.func_77973_b() == null) {
			return -1;
		}
		for (int id = 0; id < maxID; id++) {
			for (ItemStack target : oreStacks.get(id)) {
				if (itemMatches(target, stack, false)) {
					return id;
				}
			}
		}
		return -1;
	}

	public static int[] getOreIDs(ItemStack stack) {
		ArrayList<Integer> found = new ArrayList<Integer>();
		if (stack != null && stack.func_77973_b() != null) {
			for (int id = 0; id < maxID; id++) {
				for (ItemStack target : oreStacks.get(id)) {
					if (itemMatches(target, stack, false)) {
						found.add(id);
						break;
					}
				}
			}
		}
		int[] ret = new int[found.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = found.get(i);
		}
		return ret;
	}

	/**
	 * The live list of the name's entries, in registration order.
	 */
	public static ArrayList<ItemStack> getOres(String name) {
		return getOres(getOreID(name));
	}

	public static ArrayList<ItemStack> getOres(Integer id) {
		ArrayList<ItemStack> val = oreStacks.get(id);
		if (val == null) {
			val = new ArrayList<ItemStack>();
			oreStacks.put(id, val);
		}
		return val;
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (input == null && target != null || input != null && target == null) {
			return false;
		}
		return target.func_77973_b() == input.func_77973_b()
				&& ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
	}

	public static void registerOre(String name, ItemStack ore) {
		getOres(getOreID(name)).add(ore.func_77946_l());
	}
}
