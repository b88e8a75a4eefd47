package unnamed;

public final class StateSyncTask implements Producer {
   public PopupColorSet target;
   public MutableStateHolder primaryColor;
   public MutableStateHolder secondaryColor;
   public MutableStateHolder enabled;
   public MutableStateHolder hovered;
   public MutableStateHolder pressed;
   public MutableStateHolder shapeState;
   public MutableStateHolder contentState;
   public MutableStateHolder focusState;
   public MutableStateHolder rippleState;

   /**
    * Values are paired by position, not by name: enabled feeds tertiaryColor, hovered feeds
    * surfaceColor, and so on. Each cast must match what its source holds, or a ClassCastException
    * is thrown before the later slots are copied.
    */
   public final Object produce() {
      PopupColorSet target = this.target;
      EnterConfig value = (EnterConfig)this.primaryColor.getValue();
      target.primaryColor.setValue(value);
      ExitConfig value1 = (ExitConfig)this.secondaryColor.getValue();
      target.secondaryColor.setValue(value1);
      Boolean value2 = (Boolean)this.enabled.getValue();
      target.tertiaryColor.setValue(value2);
      Boolean value3 = (Boolean)this.hovered.getValue();
      target.surfaceColor.setValue(value3);
      EnterConfig value4 = (EnterConfig)this.pressed.getValue();
      target.errorColor.setValue(value4);
      ExitConfig value5 = (ExitConfig)this.shapeState.getValue();
      target.disabledColor.setValue(value5);
      MutableStateHolder value6 = (MutableStateHolder)this.contentState.getValue();
      target.hoverColor.setValue(value6);
      Producer value7 = (Producer)this.focusState.getValue();
      target.pressedColor.setValue(value7);
      BiAction value8 = (BiAction)this.rippleState.getValue();
      target.focusColor.setValue(value8);
      return UnitValue.INSTANCE;
   }
}
