package serpro.ppgd.itr;

/** Valor que não admite conteúdo negativo (como as áreas). */
public interface ValorNaoNegativo {
}
