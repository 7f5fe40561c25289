/*
 * Static gateway to Kotlin reflection. When the class loads it picks one ReflectionFactory, and
 * every method delegates to that factory to build KClass, package, function and mutable property
 * objects or to render a lambda as text. The kotlin-reflect implementation is used when it can be
 * loaded by name; otherwise the base ReflectionFactory is used.
 */
package cc.ads;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KMutableProperty2;

public class Reflection {

  /**
   * Set once in the static initializer and never null afterwards.
   */
  public static final ReflectionFactory factory;
  /**
   * Shared zero-length array, so callers that need an empty KClass array do not have to allocate
   * one.
   */
  public static final KClass[] emptyArray;

  public static KClass kClass(Class type) {
    return factory.getOrCreateKotlinClass(type);
  }

  public static KDeclarationContainer kDeclarationContainer(Class type) {
    return factory.getOrCreateKotlinPackage(type, "");
  }

  public static KFunction function(FunctionReference reference) {
    return factory.function(reference);
  }

  public static KMutableProperty0 mutableProperty0(ReflectivePropertyBase property) {
    return factory.mutableProperty0(property);
  }

  public static KMutableProperty1 mutableProperty1(MutablePropertyReference1 property) {
    return factory.mutableProperty1(property);
  }

  public static KMutableProperty2 mutableProperty2(MutablePropertyReference2 property) {
    return factory.mutableProperty2(property);
  }

  public static String renderLambdaToString(FunctionBase lambda) {
    return factory.renderLambdaToString(lambda);
  }

  public static String renderTypeToString(Lambda lambda) {
    // Uses the same factory call as renderLambdaToString, so both produce the same text for a
    // given lambda.
    return factory.renderLambdaToString(lambda);
  }

  static {
    ReflectionFactory impl = null;
    try {
      // Loaded by name so this class still works when kotlin-reflect is absent from the classpath.
      Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
      impl = (ReflectionFactory) implClass.newInstance();
    } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException e) {
    }

    // 反射实现不可用时使用默认实现
    if (impl == null) {
      // Reached when loading or instantiating failed or the class was not a ReflectionFactory; the
      // base factory keeps the field non-null.
      impl = new ReflectionFactory();
    }
    factory = impl;
    emptyArray = new KClass[0];
  }
}
