/*
 * An inventory action for crafting that holds a recipe group and the recipe it targets. Its unit
 * is always CRAFT, and its label comes from the app's localized strings.
 */
package mobi.briderix.racing.android;

public class CraftAction extends Angle {
   
   public CraftItemsGroup recipe;
   public CraftRecipe target;
   
   public CraftAction(
      CraftItemsGroup recipe,
      CraftRecipe target) {
      this.recipe = recipe;
      this.target = target;
   }
   
   @Override
   public ItemAction getUnit() {
      return ItemAction.CRAFT;
   }
   
   @Override
   public String getLabel() {
      return GameApp.getInstance().getString("L_INVENTORY_ACTION_CRAFT");
   }
   
   public CraftItemsGroup getRecipe() {
      return recipe;
   }
   
   public CraftRecipe getTarget() {
      return target;
   }
   
   @Override
   public boolean equals(Object o) {
      if (!super.equals(o)) {
         return false;
      }
      final CraftAction rhs = (CraftAction) o;
      // Once super.equals passes, target decides equality whenever this action has one. Only when
      // both targets are null does recipe decide. With no target and no recipe here, the other
      // action must also have neither.
      if (target != null) {
         return target.equals(rhs.target);
      } else if (rhs.target == null && recipe != null) {
         return recipe.equals(rhs.recipe);
      }
      return rhs.target == null && rhs.recipe == null;
   }
   
}
