package serpro.ppgd.irpf.moedaestrangeira;

/** An item of the foreign-currency demonstratives with its identification (number, description, CPF). */
public interface ItemIdentificado {

	Identificacao getIdentificacao();
}
