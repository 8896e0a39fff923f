/*
 * Transport-detail item that keeps ItemQuadroTransporteDetalhado's setup and adds one more
 * beneficiary-CPF check, built with this item and the declaration.
 */
package serpro.ppgd.irpf;

public class ItemQuadroTransporteDetalhadoParcIsentaAposentadoria extends
		ItemQuadroTransporteDetalhado {

	 /**
	 * Construtor da classe.
	 *
	 */
	public ItemQuadroTransporteDetalhadoParcIsentaAposentadoria(DeclaracaoIRPF declaracaoIRPF){
		super(declaracaoIRPF);
		
		getCpfBeneficiario().addValidador(new ValidadorCpfBeneficiarioParcIsenta(this, (byte) 3, declaracaoIRPF));
		
	}

}
