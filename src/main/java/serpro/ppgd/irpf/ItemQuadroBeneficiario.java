package serpro.ppgd.irpf;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Valor;

/** A row of a quadro by beneficiary (Titular or Dependente): the type, the CPF and the value. */
public interface ItemQuadroBeneficiario {

	Codigo getTipo();

	CPF getCpfBeneficiario();

	Valor getValor();
}
