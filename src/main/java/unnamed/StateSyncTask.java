package unnamed;

public final class StateSyncTask implements Producer {
   public PopupColorSet target;
   public MutableStateHolder enterState;
   public MutableStateHolder exitState;
   public MutableStateHolder primaryEnabledState;
   public MutableStateHolder secondaryEnabledState;
   public MutableStateHolder firstExtraState;
   public MutableStateHolder secondExtraState;
   public MutableStateHolder thirdExtraState;
   public MutableStateHolder fourthExtraState;
   public MutableStateHolder contentState;

   /**
    * Values are paired by position, not by name: primaryEnabledState feeds backdropEnabled,
    * secondaryEnabledState feeds backEnabled, and so on. Each cast must match what its source holds, or a ClassCastException
    * is thrown before the later slots are copied.
    */
   public final Object invoke() {
      PopupColorSet target = this.target;
      EnterTransition value = (EnterTransition)this.enterState.getValue();
      target.enterState.setValue(value);
      ExitTransition value1 = (ExitTransition)this.exitState.getValue();
      target.exitState.setValue(value1);
      Boolean value2 = (Boolean)this.primaryEnabledState.getValue();
      target.backdropEnabled.setValue(value2);
      Boolean value3 = (Boolean)this.secondaryEnabledState.getValue();
      target.backEnabled.setValue(value3);
      EnterTransition value4 = (EnterTransition)this.firstExtraState.getValue();
      target.backdropEnterState.setValue(value4);
      ExitTransition value5 = (ExitTransition)this.secondExtraState.getValue();
      target.backdropExitState.setValue(value5);
      MutableStateHolder value6 = (MutableStateHolder)this.thirdExtraState.getValue();
      target.firstExtraState.setValue(value6);
      Producer value7 = (Producer)this.fourthExtraState.getValue();
      target.secondExtraState.setValue(value7);
      BiAction value8 = (BiAction)this.contentState.getValue();
      target.contentState.setValue(value8);
      return UnitValue.INSTANCE;
   }
}
