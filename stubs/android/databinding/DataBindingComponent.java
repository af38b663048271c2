// Stands in for the interface the data-binding compiler generates; empty, as every @BindingAdapter
// here is static.
package android.databinding;

public interface DataBindingComponent {}
