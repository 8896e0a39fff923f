package serpro.ppgd.irpf.rendpj;

import classes.FocoUtil;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorInformacaoTitular extends Validacao {
  ValidadorInformacaoTitular(RendPJTitular titular, byte marcador) {
    super((byte) 3);
  }

  @Override
  public final RetornoValidacao validarImplementado() {
    // Empty information is accepted. Otherwise the date check of FocoUtil.validarData, called with
    // 9999 as the year limit, is returned unchanged.
    if (!getInformacao().isVazio()) {
      return FocoUtil.validarData(getInformacao().formatado(), 9999);
    } else {
      return null;
    }
  }
}
