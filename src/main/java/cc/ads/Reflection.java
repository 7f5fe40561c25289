package cc.ads;

public class Reflection {

  public static final ReflectionFactory factory;
  public static final KClass[] emptyArray;

  public static KClass kClass(Class type) {
    return factory.b(type);
  }

  public static KDeclarationContainer kDeclarationContainer(Class type) {
    return factory.c(type, "");
  }

  public static KFunction function(FunctionReference reference) {
    return factory.a(reference);
  }

  public static KMutableProperty0 mutableProperty0(ReflectivePropertyBase property) {
    return factory.d(property);
  }

  public static KMutableProperty1 mutableProperty1(KMutableProperty1Base property) {
    return factory.e(property);
  }

  public static KMutableProperty2 mutableProperty2(KMutableProperty2Base property) {
    return factory.f(property);
  }

  public static String renderLambdaToString(FunctionBase lambda) {
    return factory.g(lambda);
  }

  public static String renderTypeToString(Lambda lambda) {
    return factory.h(lambda);
  }

  static {
    ReflectionFactory impl = null;
    try {
      Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
      impl = (ReflectionFactory) implClass.newInstance();
    } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException e) {
    }

    // 反射实现不可用时使用默认实现
    if (impl == null) {
      impl = new ReflectionFactory();
    }
    factory = impl;
    emptyArray = new KClass[0];
  }
}
