package serpro.ppgd.itr;

/** Campo que pode receber o valor levado pelo conversor de medidas de área. */
public interface InformacaoTransportavel {
}
