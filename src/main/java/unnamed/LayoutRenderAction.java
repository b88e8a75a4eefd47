package unnamed;

public final class LayoutRenderAction implements Action{


	public int height;

	public int width;
	public ArrayWindow painter;
	public BoxMeasurePolicy state;
	public MeasurableChild constraints;

	@Override
	public final Object invoke(Object obj){
		// Reads density, state and the other fields when called, so all of them must be set before
		// invoke.
		LayoutHelpers.placeChild((ArrayCopier) obj, this.painter, this.constraints, this.density.getLayoutDirection(), this.width, this.height, this.state.alignment);
		return Unit.INSTANCE;
	}
	public MeasuringScope density;
}
