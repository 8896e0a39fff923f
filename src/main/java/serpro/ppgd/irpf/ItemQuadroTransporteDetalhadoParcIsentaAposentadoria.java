/*
 * Same detailed row, plus a ValidadorIdadeAposentadoria on the beneficiary CPF, built with this
 * row and the declaration.
 */
package serpro.ppgd.irpf;

public class ItemQuadroTransporteDetalhadoParcIsentaAposentadoria extends ItemQuadroTransporteDetalhado {
  public ItemQuadroTransporteDetalhadoParcIsentaAposentadoria(DeclaracaoIRPF irpf) {
    super(irpf);
    getCpfBeneficiario().addValidador(new ValidadorIdadeAposentadoria(this, (byte) 3, irpf));
  }
}
