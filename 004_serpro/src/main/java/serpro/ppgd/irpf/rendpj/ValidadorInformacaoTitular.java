package serpro.ppgd.irpf.rendpj;

import classes.ReportBuilder;

import serpro.ppgd.irpf.ValidadorIRPF;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorInformacaoTitular extends ValidadorIRPF {
  ValidadorInformacaoTitular(RendPJTitular titular, byte marcador) {
    super((byte) 3);
  }

  @Override
  public final RetornoValidacao validarImplementado() {
    // Empty information is accepted. Otherwise the ReportBuilder.validar result, called with 9999,
    // is returned unchanged.
    if (!getInformacao().isVazio()) {
      return ReportBuilder.validar(getInformacao(), 9999);
    } else {
      return null;
    }
  }
}
