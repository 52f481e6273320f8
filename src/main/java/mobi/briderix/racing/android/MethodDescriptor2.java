/*
 * Describes a method by its declaring type name, method name, parameter names and return type, and
 * gives descriptors equality, hashing and an ordering among themselves.
 */
package mobi.briderix.racing.android;

import java.util.List;

public abstract interface MethodDescriptor2
  extends MarkerInterface4, Comparable<MethodDescriptor2>
{
  public abstract boolean equals(Object obj);
  
  public abstract String getDeclaringName();
  
  public abstract String getName();
  
  public abstract List<? extends CharSequence> getParameterNames();
  
  public abstract String getReturnType();
  
  public abstract int hashCode();
  
  public abstract int compareTo(MethodDescriptor2 other);
}
